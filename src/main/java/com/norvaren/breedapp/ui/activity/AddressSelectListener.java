/*
 * Applies a three-level picker choice to AddAddressActivity, reading from its nested provinces,
 * cities and areas lists.
 */
package com.norvaren.breedapp.ui.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class AddressSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final AddAddressActivity activity;

    AddressSelectListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // Each index selects within the level above, so options2 must be valid for that province
        // and options3 for that city. The three picker texts are joined with no separator: texts
        // A, B and C show as "ABC".
        String regionText = activity.provinces.get(options1).getPickerViewText()
                + activity.cities.get(options1).get(options2).getPickerViewText()
                + activity.areas.get(options1).get(options2).get(options3).getPickerViewText();
        // The stored fields take getAreaName, not the picker text. city gets the province-level
        // name and cityName the city-level one.
        activity.city = activity.provinces.get(options1).getAreaName();
        activity.cityName = activity.cities.get(options1).get(options2).getAreaName();
        activity.areaName = activity.areas.get(options1).get(options2).get(options3).getAreaName();
        activity.tvAddress.setText(regionText);
    }
}
