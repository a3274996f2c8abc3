package app.banner;

import android.content.Context;
import android.view.LayoutInflater;

import app.pager.a_2;

/**
 * Holds image resource ids, the context, and one inflater built from that context.
 */
public class BannerAdapter extends a_2 {

    public int[] images;
    public LayoutInflater inflater;
    public Context context;

    public BannerAdapter(int[] images, Context context){
        this.images=images;
        inflater=LayoutInflater.from(context);
        this.context=context;

    }
}
