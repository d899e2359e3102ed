/*
 * Holds a right text, an error text and an integer count as public fields set by the constructor,
 * with no further logic.
 */
package flc.ast.bean;

import stark.common.basic.bean.BaseBean;

public class FindDiffDataBean extends BaseBean {
    public String rightText;
    public String errText;
    public int errTextCount;

    public FindDiffDataBean(String rightText, String errText, int errTextCount) {
        this.rightText = rightText;
        this.errText = errText;
        this.errTextCount = errTextCount;
    }
}
