package app.banner.category;

import com.dratalor.chayabaji.ui.main.buttonFragment.ButtonFragment;
import com.dratalor.myplayer.models.Category;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Appends each received category to the ButtonFragment adapter's list, one at a time. A failed
 * call is ignored and changes nothing.
 */
public class CategoryCallback implements Callback<List<Category>> {
    public final CategoryCallbackHolder holder;

    public CategoryCallback(CategoryCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
        // The body is read only when response.isSuccessful() holds. Otherwise the list is left as it was.
        if (response.isSuccessful()){
            List<Category> categories= response.body();

            // This cast throws ClassCastException if the host is not a ButtonFragment.
            ButtonFragment buttonFragment= (ButtonFragment) holder.host;

            for (Category category:categories){

                CategoryAdapter categoryAdapter=buttonFragment.adapter;
                //new Category will be added to the list
                categoryAdapter.categories.add(category);
                //notify A new category is added to the list
                int index=categoryAdapter.categories.indexOf(category);
                categoryAdapter.notifyItemInserted(index);


            }


        }
    }

    @Override
    public void onFailure(Call<List<Category>> call, Throwable t) {

    }
}
