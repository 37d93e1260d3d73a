/*
 * Single-method callback that receives one ResultItem per onResult call.
 */
package app.translate.ui7;

import results.ResultItem;

public interface ResultListener {
    void onResult(ResultItem item);
}
