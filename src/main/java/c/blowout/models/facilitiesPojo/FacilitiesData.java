package c.blowout.models.facilitiesPojo;

/**
 * One of the six fixed event facilities (client side only, no Gson annotations). checkValue is
 * "true"/"false" for the screen; actualValue is the "0"/"1" flag sent to the server.
 */
public class FacilitiesData {
    private String id = "";
    private String name = "";
    private String checkValue = "";
    private int imageValue;
    public String actualValue = "0";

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

    public String getCheckValue() {
        return checkValue;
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
