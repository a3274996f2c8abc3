package app.banner.category;

import com.dratalor.chayabaji.ui.main.buttonFragment.ButtonFragment;
import com.dratalor.myplayer.models.Category;

import f.b_2;
import f.d_2;
import f.n;

import java.util.List;

/**
 * Appends each received category to the ButtonFragment adapter's list, one at a time. A failed
 * call is ignored and changes nothing.
 */
public class CategoryCallback implements d_2<List<Category>> {
    public final CategoryCallbackHolder holder;

    public CategoryCallback(CategoryCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void b(b_2<List<Category>> call, n<List<Category>> response) {
        // The body is read only when response.a() holds. Otherwise the list is left as it was.
        if (response.a()){
            CategoryHost categoryHost=holder.host;
            List<Category> categories= response.b;

            // This cast throws ClassCastException if the host is not a ButtonFragment.
            ButtonFragment buttonFragment= (ButtonFragment) categoryHost;

            for (Category category:categories){

                CategoryAdapter categoryAdapter=buttonFragment.adapter;
                //new Category will be added to the list
                categoryAdapter.categories.add(category);
                //notify A new category is added to the list
                int index=categoryAdapter.categories.indexOf(category);
                categoryAdapter.c(index);


            }


        }
    }

    @Override
    public void a(b_2<List<Category>> call, Throwable t) {

    }
}
