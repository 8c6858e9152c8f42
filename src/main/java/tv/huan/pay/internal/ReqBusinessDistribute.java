/*
 * Holds the fields of a business-distribution request, all as strings, the amount included.
 * BusinessDistribute renders it to a URL-style string both for signing and for posting.
 */
package tv.huan.pay.internal;

import javax.xml.bind.annotation.XmlType;

import tv.huan.pay.util.NonSign;

@XmlType
public class ReqBusinessDistribute {

	private String appPayKey;
	
	private String huanID;
	
	private String token;
	
	private String termUnitNo;
	
	private String amount;
	
	/**
	 * Only this field carries NonSign. BusinessDistribute fills it after computing the signature
	 * over the request rendered with a null sign argument.
	 */
	@NonSign
	private String sign;

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getHuanID() {
		return huanID;
	}

	public void setHuanID(String huanID) {
		this.huanID = huanID;
	}

	public String getTermUnitNo() {
		return termUnitNo;
	}

	public void setTermUnitNo(String termUnitNo) {
		this.termUnitNo = termUnitNo;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	
}
