/*
 * Gives subclasses one DataSetObservable to register observers on and notify through.
 */
package app.pager;

import android.database.DataSetObservable;

public abstract class DataSetObservableHolder {
    public final DataSetObservable observable = new DataSetObservable();
}
