// Stand-in for the AlertView library (com.bigkoo.alertview); written for this project's callers.
// show() opens a dialog with the title, one row per destructive and other item and a cancel button;
// a tap reports the item's position (cancel: -1) to the OnItemClickListener and closes the dialog.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    /** Both styles would look alike here; the callers only use the action sheet. */
    public enum Style {
        ActionSheet
    }

    public static final int CANCEL_POSITION = -1;

    private final Builder builder;

    private AlertView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        List<String> items = new ArrayList<>();
        if (builder.destructive != null) {
            items.addAll(Arrays.asList(builder.destructive));
        }
        if (builder.others != null) {
            items.addAll(Arrays.asList(builder.others));
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        report(which);
                    }
                });
        // Unlike the library, which can show a message together with its rows, this stub drops the
        // message whenever there is at least one item.
        if (builder.message != null && items.isEmpty()) { // a dialog's message would hide its item rows
            dialog.setMessage(builder.message);
        }
        if (builder.cancelText != null) {
            dialog.setNegativeButton(builder.cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    d.dismiss();
                    report(CANCEL_POSITION);
                }
            });
        }
        // This stub shows a platform AlertDialog. The library instead builds its own view inside
        // the activity.
        dialog.show();
    }

    private void report(int position) {
        if (builder.onItemClickListener != null) {
            builder.onItemClickListener.onItemClick(this, position);
        }
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String cancelText;
        private String[] destructive;
        private String[] others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * The style is ignored here. The library lays out its Alert and ActionSheet styles
         * differently.
         */
        public Builder setStyle(Style style) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
