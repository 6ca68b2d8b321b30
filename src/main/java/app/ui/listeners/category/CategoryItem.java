package app.ui.listeners.category;

/**
 * One tile of the category grid: its picture and its name.
 */
public class CategoryItem {
    public final int imageId;
    public final String name;

    public CategoryItem(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }
}
