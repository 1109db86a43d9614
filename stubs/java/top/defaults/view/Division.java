// Stand-in for the top.defaults picker-view library (Division): only the members the app calls.
package top.defaults.view;

import java.util.ArrayList;
import java.util.List;

/**
 * An administrative division: a province, a city of a province or a district of a city.
 */
public class Division implements PickerView.PickerItem {

    private final String name;
    private final Division parent;
    private final List<Division> children = new ArrayList<>();

    public Division(String name, Division parent) {
        this.name = name;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public String getName() {
        return name;
    }

    public Division getParent() {
        return parent;
    }

    public List<Division> getChildren() {
        return children;
    }

    @Override
    public String getText() {
        return name;
    }

    public static final class Helper {

        private Helper() {
        }

        /**
         * The names from the province down to this division, space-separated: "广东省 深圳市 南山区".
         */
        public static String getCanonicalName(Division division) {
            String name = division.getName();
            for (Division d = division.getParent(); d != null; d = d.getParent()) {
                name = d.getName() + " " + name;
            }
            return name;
        }
    }
}
