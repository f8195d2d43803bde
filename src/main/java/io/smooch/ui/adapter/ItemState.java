/*
 * Marks whether an inserted message item starts enabled, letting its bubble animate in once.
 */
package io.smooch.ui.adapter;

enum ItemState {
    Disabled,
    Enabled
}
