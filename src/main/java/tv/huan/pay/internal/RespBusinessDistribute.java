/*
 * Holds the fields read from the platform's XML answer to a business distribution request: the
 * result code and text, the app pay key, the user ID and the available amount. Each value is kept
 * as the raw element text. In the test, a code of "0" comes with the info "ok".
 */
package tv.huan.pay.internal;

public class RespBusinessDistribute {
	private String respCode;

	private String respInfo;

	private String appPayKey;

	private String huanID;

	private String availableAmount;

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getRespInfo() {
		return respInfo;
	}

	public void setRespInfo(String respInfo) {
		this.respInfo = respInfo;
	}

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}

	public String getHuanID() {
		return huanID;
	}

	public void setHuanID(String huanID) {
		this.huanID = huanID;
	}

	public String getAvailableAmount() {
		return availableAmount;
	}

	public void setAvailableAmount(String availableAmount) {
		this.availableAmount = availableAmount;
	}
}
