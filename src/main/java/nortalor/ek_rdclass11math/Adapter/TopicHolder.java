package nortalor.ek_rdclass11math.Adapter;

/**
 * One row of a list: a topic name, the key that says what a tap opens (such as "Chapter-5"),
 * and the number shown beside it.
 */
public class TopicHolder {
    private String name, cName, number;

    public TopicHolder(String name, String cName, String number) {
        this.name = name;
        this.cName = cName;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getCName() {
        return cName;
    }

    public String getNumber() {
        return number;
    }
}
