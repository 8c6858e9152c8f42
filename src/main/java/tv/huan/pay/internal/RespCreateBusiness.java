/*
 * Carries the two values CreateBusiness reads from the XML reply: the response code and the issued
 * app pay key.
 */
package tv.huan.pay.internal;

public class RespCreateBusiness {
	private String respCode;
	
	private String appPayKey;

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}
	
	
}
