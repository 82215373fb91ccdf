package com.norvaren.breedapp.permission;

/**
 * The result for one permission. NOT_FOUND means the name is not a constant of
 * Manifest.permission.
 */
enum Permissions {
GRANTED,
DENIED,
NOT_FOUND;
}
