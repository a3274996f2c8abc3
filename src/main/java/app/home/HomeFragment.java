package app.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.banner.BannerAdapter;

import com.dratalor.chayabaji.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {
   public int bannerImages[]={
           R.drawable.black_panther,R.drawable.bharat,R.drawable.rio_2,R.drawable.santana,R.drawable.clara
        };
    public int currentPage=0;
    public ViewPager slider;
    public Timer timer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view=inflater.inflate(R.layout.fragment_home,container,false);
        slider=view.findViewById(R.id.slideview);

        BannerAdapter bannerAdapter=new BannerAdapter(bannerImages,getContext());
        slider.setAdapter(bannerAdapter);

        TabLayout indicator=view.findViewById(R.id.tabDots);
        indicator.setupWithViewPager(slider,true);

        // This handler posts to the looper of the thread that calls onCreateView.
        final Handler handler = new Handler();

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // With five images the pages go 0, 1, 2, 3, 4, then 0. The reset comes before the
                // move, so currentPage never passes the last page.
                if(currentPage==bannerImages.length){
                    currentPage=0;
                }
                slider.setCurrentItem(currentPage++,true);
            }
        };
        // The Timer runs on its own thread, so each page change is posted through the handler. The
        // first change comes after 3 seconds, then one every 3 seconds, until the view goes.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        },3000L,3000L);

        return view;
    }

    @Override
    public void onDestroyView() {
        timer.cancel();
        super.onDestroyView();
    }
}
