// Stand-in for the app maker's base library stark.common.basic (not served by any registry):
// the common base of data beans.
package stark.common.basic.bean;

public class BaseBean {
}
