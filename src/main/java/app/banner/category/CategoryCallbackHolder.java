/*
 * Wraps the CategoryHost that category callbacks later cast to ButtonFragment.
 */
package app.banner.category;

public class CategoryCallbackHolder {
    public CategoryHost host;
    public CategoryCallbackHolder(CategoryHost categoryHost){
        this.host=categoryHost;
    }
}
