/*
 * Reports that the item at a position was checked or unchecked.
 */
package com.norvaren.breedapp.callback;

public interface CheckChangeListener {
    void onCheckChanged(int position,boolean isChecked);
}
