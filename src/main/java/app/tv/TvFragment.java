package app.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dratalor.chayabaji.R;

/**
 * Fragment that only inflates the fragment_tv layout. Passing false to inflate leaves attaching
 * the view to the fragment manager.
 */
public class TvFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_tv,container,false);
        return view;
    }
}
