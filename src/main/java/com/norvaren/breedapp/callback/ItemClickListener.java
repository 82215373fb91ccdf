/*
 * Lets a list report a tapped row to its owner; having one method, it can be given as a lambda.
 */
package com.norvaren.breedapp.callback;

/**
 * Called with the position of the clicked row.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
