package app.banner.category;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.chayabaji.R;
import com.dratalor.chayabaji.ui.main.buttonFragment.ButtonFragment;
import com.dratalor.chayabaji.ui.main.categorie.CategoryActivity;
import com.dratalor.myplayer.models.Category;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists category titles. The list starts empty and is filled from outside through the public
 * categories field.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    //simple implement a button list



    public List<Category> categories;
    public CategoryHost host;
    public LayoutInflater inflater;

    public CategoryAdapter(Context context,CategoryHost host){
        //Context for the Layout
        this.inflater=LayoutInflater.from(context);
        // Starts empty, and getItemCount() returns its size, so there are zero rows until categories are
        // appended.
        this.categories=new ArrayList<>();
        this.host=host;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // added to it here.
        View view=inflater.inflate(R.layout.item_cat,parent,false);
        return new CategoryViewHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          CategoryViewHolder viewHolder=(CategoryViewHolder) holder;
          Category category=categories.get(position);
          viewHolder.title.setText(category.getName());

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

     /**
      * A non-static inner class, so click handling can reach the adapter's categories and host.
      */
     public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        public MaterialCardView card;
        public TextView title;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            card=itemView.findViewById(R.id.button);
            title=itemView.findViewById(R.id.title);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //open the clicked category in its own screen
            // The position comes from getAdapterPosition() when the click happens and is looked up in the current
            // categories list. A click while the row has no position is ignored.
            if (getAdapterPosition()==RecyclerView.NO_POSITION) return;
            Category category=categories.get(getAdapterPosition());
            // The host must be a ButtonFragment, or this cast throws.
            ButtonFragment buttonFragment= (ButtonFragment) host;
            Intent intent=new Intent(buttonFragment.getContext(), CategoryActivity.class);
            // Passed under the key "CATEGORY", which CategoryActivity has to read back. The
            // putExtra call needs Category to be Serializable or Parcelable.
            intent.putExtra("CATEGORY",category);
            buttonFragment.startActivity(intent);
        }


    }
}
