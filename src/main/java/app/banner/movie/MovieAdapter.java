/*
 * Backs a RecyclerView of movie rows, each showing a title and a poster loaded by Picasso, and
 * opens the player with the row's video URL when a row is tapped. Callbacks grow the list through
 * addMovie, which appends one movie and notifies one insertion. getFilter narrows the shown rows
 * by a title prefix while originalMovies keeps the full list. publishResults swaps the movies
 * reference and redraws every row.
 */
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

import com.squareup.picasso.Picasso;

import com.dratalor.chayabaji.R;
import com.dratalor.myplayer.MyPlayerActivity;
import com.dratalor.myplayer.models.Movie;

import java.util.ArrayList;
import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter implements Filterable {
    public Context context;
    public List<Movie> movies;
    /**
     * Null until getFilter first runs. After that it is the same list object that movies held at
     * that moment, and every filter pass searches it.
     */
    public List<Movie> originalMovies;
    public MovieActionHost listener;


    public MovieAdapter(Context context, MovieActionHost listener){
        this.context=context;
        this.movies=new ArrayList<>();
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.movie_item,parent,false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder viewHolder=(MovieViewHolder) holder;
        //the movie at this position
        Movie movie=movies.get(position);
        viewHolder.name.setText(movie.getTitle());


        // No image is loaded for a null or empty URL, and the ImageView is cleared of a recycled row's image.
        if (movie.getImage_url()!=null && !movie.getImage_url().isEmpty()){
            Picasso.get().load(movie.getImage_url()).into(viewHolder.image,null);
        }else {
            Picasso.get().cancelRequest(viewHolder.image);
            viewHolder.image.setImageDrawable(null);
        }


    }

    /**
     * Appends one movie and shows its new row.
     */
    public void addMovie(Movie movie){
        movies.add(movie);
        // The new movie is last, so its index is size minus one: adding to three movies makes size
        // 4, and row 3 is inserted.
        notifyItemInserted(movies.size()-1);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }
    //holder for one movie item layout
      public class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name;
        public ImageView image;
        public MovieViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.MovieName);
            image=itemView.findViewById(R.id.MovieImage);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            //play the clicked movie full screen
            if (getAdapterPosition()==RecyclerView.NO_POSITION) return;
            // Looked up in the current movies list, which may be a filtered one, so the position
            // maps to the movie the row shows.
            Movie movie=movies.get(getAdapterPosition());
           // The listener is the hosting activity: the dashboard or a category screen.
           Activity activity= (Activity) listener;
            Intent intent = new Intent(activity.getApplicationContext(), MyPlayerActivity.class);
            // Passed under the key "VIDEO_URL", which MyPlayerActivity reads back.
            intent.putExtra("VIDEO_URL", movie.getVideo_url());
            activity.startActivity(intent);

        }

    }



    @Override
    public Filter getFilter() {

        // Captured only once, so later filters still search the full list even after
        // publishResults has pointed movies at a narrower one.
        if (originalMovies ==null){
            originalMovies =movies;
        }
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String phrase=charSequence.toString();
                List<Movie> filterdMovie=new ArrayList<>();

                // An empty phrase returns the original list object itself, which restores every
                // row.
                if (phrase.isEmpty()){
                    filterdMovie= originalMovies;
                }else {
                    for (Movie m: originalMovies){
                        // Case-insensitive prefix match: the phrase "ba" keeps "Batman" but not
                        // "Abba".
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

                // Replaces the list reference instead of editing the list, so one full
                // notifyDataSetChanged redraws rows whose count may have changed.
                movies = (List<Movie>) filterResults.values;
                notifyDataSetChanged();

            }
        };
    }


}
