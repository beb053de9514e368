// Stand-in for the AlertView library's (com.bigkoo.alertview) item callback; written for this project's callers.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /** position: index of the tapped item (destructive items first, then the others); the cancel button is -1. */
    void onItemClick(Object o, int position);
}
