package com.norvaren.breedapp.callback;

/**
 * Called with the position of the row to delete.
 */
public interface ItemDeleteListener {
    void onItemDelete(int position);
}
