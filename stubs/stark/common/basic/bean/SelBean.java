// Stand-in for the app maker's base library stark.common.basic (not served by any registry):
// a bean that can be marked selected.
package stark.common.basic.bean;

public class SelBean extends BaseBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
