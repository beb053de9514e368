/*
 * Empty generic base for dialog builders, with T bounded to its subtypes.
 */
package com.x.uikit.widget.dialog;

public  abstract class UikitDialogBuilder<T extends  UikitDialogBuilder> {

}
