/*
 * Callback for a tap on a list row, giving the view and its position.
 */
package com.ixvafen.byy.base;

import android.view.View;

public interface AutoAdjustItemClickListener {
    void onItemClick(View v, int position);
}
