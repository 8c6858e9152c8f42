/*
 * Request for applying for a business. Its only field, sign, is marked @NonSign, so the text it
 * signs is empty.
 */
package tv.huan.pay.internal;

import javax.xml.bind.annotation.XmlType;

import tv.huan.pay.util.NonSign;

/**
 * 开发者社区申请业务请求
 */
@XmlType
public class ReqCreateBusiness {

	@NonSign
	private String sign;

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
