/*
 * Carries the token and error text read from the platform's answer to a payment init. Either value
 * stays null when its element is missing from the answer.
 */
package tv.huan.pay.entity;

/**
 * 支付初始化应答
 */
public class RespInitPay {
	private String errorInfo;

	private String tokenId;

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
}
