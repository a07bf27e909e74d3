/*
 * Single-method callback that receives a result of type T, for example from a dialog.
 */
package de.branemex.scoutrx2.utils;

public interface IDialogResultListener<T> {
  void onDataResult(T result);
}
