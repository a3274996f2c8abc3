package app.banner.movie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.d.a.t;

import com.dratalor.chayabaji.R;
import com.dratalor.chayabaji.ui.main.categorie.CategoryActivity;
import com.dratalor.myplayer.fullScreen.FullScreenPlayerActivity;
import com.dratalor.myplayer.models.Movie;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows movie titles and images, and filters by title prefix against a snapshot list kept in
 * originalMovies.
 */
public class MovieAdapter extends RecyclerView.e_2 implements Filterable {
    public Context context;
    public List<Movie> movies;
    /**
     * Stays null until getFilter() first runs. After that it refers to whatever list movies held
     * at that moment.
     */
    public List<Movie> originalMovies;
    public MovieActionHost listener;


    public MovieAdapter(Context context, MovieActionHost listener){
        this.context=context;
        this.movies=new ArrayList<>();
        LayoutInflater.from(context);
        this.listener=listener;
    }

    @Override
    public RecyclerView.z e(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.movie_item,parent,false);
        return new MovieViewHolder(view);
    }

    @Override
    public void d(RecyclerView.z holder, int position) {
        MovieViewHolder viewHolder=(MovieViewHolder) holder;
        //the movie at this position
        Movie movie=movies.get(position);
        viewHolder.name.setText(movie.getTitle());


        // No image is loaded for a null or empty URL, and the ImageView is left as it was.
        if (movie.getImage_url()!=null && !movie.getImage_url().isEmpty()){
            t.d().e(movie.getImage_url()).a(viewHolder.image,null);
        }


    }

    @Override
    public int a() {
        return movies.size();
    }
    //holder for one movie item layout
      public class MovieViewHolder extends RecyclerView.z implements View.OnClickListener {
        public TextView name;
        public ImageView image;
        public MovieViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.MovieName);
            image=itemView.findViewById(R.id.MovieImage);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View arg) {
            //play the clicked movie full screen
            Activity activity;
            MovieActionHost movieActionHost=listener;
            Movie movie=movies.get(e());
           // The listener must be a CategoryActivity, or this cast throws.
           activity= (CategoryActivity) movieActionHost;
            Intent intent = new Intent(activity.getApplicationContext(), FullScreenPlayerActivity.class);
            // Passed under the key "MOVIE", which FullScreenPlayerActivity has to read back under
            // the same name.
            intent.putExtra("MOVIE", movie);
            activity.startActivity(intent);

        }

    }



    @Override
    public Filter getFilter() {

        // Captured only on the first call. Later filters match against that list, never against a
        // list swapped in by publishResults.
        if (originalMovies ==null){
            originalMovies =movies;
        }
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String phrase=charSequence.toString();
                List<Movie> filterdMovie=new ArrayList<>();

                // An empty phrase returns the originalMovies list object itself, not a copy.
                if (phrase.isEmpty()){
                    filterdMovie= originalMovies;
                }else {
                    for (Movie m: originalMovies){
                        // The prefix match ignores case, so "the" matches "The Hunt" but not
                        // "Other Story".
                        if (m.getTitle().toLowerCase().startsWith(phrase.toLowerCase())){
                            filterdMovie.add(m);
                        }
                    }

                }
                FilterResults filterResults=new FilterResults();
                filterResults.values=filterdMovie;
                return  filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Replaces the displayed list reference with the filter result.
                movies = (List<Movie>) filterResults.values;
                c_4.b();

            }
        };
    }


}
