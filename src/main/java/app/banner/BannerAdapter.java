/*
 * Supplies a ViewPager with one page per drawable resource id in images, each shown in an
 * ImageView inflated from banner_item. instantiateItem builds the view, fills it, attaches it and
 * returns it as the page key. destroyItem detaches that same view.
 */
package app.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dratalor.chayabaji.R;

public class BannerAdapter extends PagerAdapter {

    public int[] images;
    public LayoutInflater inflater;
    public Context context;

    public BannerAdapter(int[] images, Context context){
        this.images=images;
        inflater=LayoutInflater.from(context);
        this.context=context;

    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own view, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = (ImageView) inflater.inflate(R.layout.banner_item, container, false);
        image.setImageResource(images[position]);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
