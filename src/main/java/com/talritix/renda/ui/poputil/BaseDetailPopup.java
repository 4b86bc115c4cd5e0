/*
 * An empty PopupWindow subclass that adds no behaviour of its own.
 */
package com.talritix.renda.ui.poputil;

import android.widget.PopupWindow;

public class BaseDetailPopup extends PopupWindow {
}
