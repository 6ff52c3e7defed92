package com.app.core.event.address;

/**
 * Sent to the add-address screen once the address was saved.
 */
public final class ChangeAddressEvent {
}
