/*
 * Request bean for a balance lookup carrying one user ID string, bound by JAXB @XmlType.
 */
package tv.huan.pay.entity;

import javax.xml.bind.annotation.XmlType;

/*
 * 获取用户欢朋币余额
 */
@XmlType
public class ReqAccountBalance {

	private String huanID;

	public String getHuanID() {
		return huanID;
	}

	public void setHuanID(String huanID) {
		this.huanID = huanID;
	}

}
