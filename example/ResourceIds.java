/*
 * Prints, for each type/name argument, that field's value from R's nested class in hex, or 0 when
 * lookup fails.
 */
import com.evvetro.zhizun.ewan.R;

public class ResourceIds {

    public static void main(String[] args) {
        for (String arg : args) {
            int id = id(arg);
            System.out.println(arg + " " + (id == 0 ? "0" : String.format("0x%08x", id)));
        }
    }

    static int id(String typeAndName) {
        String[] parts = typeAndName.split("/", 2);
        try {
            // An argument without a slash has no parts[1], which is caught below and yields 0.
            return Class.forName(R.class.getName() + "$" + parts[0]).getField(parts[1]).getInt(null);
        } catch (ReflectiveOperationException | ArrayIndexOutOfBoundsException e) {
            return 0;
        }
    }
}
