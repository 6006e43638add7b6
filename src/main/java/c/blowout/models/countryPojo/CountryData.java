/*
 * Plain holder for a name and a checkValue string. Both start empty, so the getters return an
 * empty string until a setter runs, and the class has no Gson annotations.
 */
package c.blowout.models.countryPojo;

public class CountryData {
    private String name="";
    private String checkValue="";

    public String getCheckValue() {
        return checkValue;
    }

    public String getName() {
        return name;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public void setName(String name) {
        this.name = name;
    }
}
