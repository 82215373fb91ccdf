package com.norvaren.breedapp.utils;

/**
 * Declares nothing; implementing it adds no methods or behaviour.
 */
public interface MarkerInterface {
}
