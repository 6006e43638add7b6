package c.blowout.models.drawerData;

/**
 * One row of the side menu (client side only, no Gson annotations): title, icon drawable id and
 * whether it is the selected row ("true"/"false").
 */
public class DrawerItems {
    private String id = "";
    private String name = "";
    private String checkValue = "";
    private int imageValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public int getImageValue() {
        return imageValue;
    }

    public void setImageValue(int imageValue) {
        this.imageValue = imageValue;
    }
}
