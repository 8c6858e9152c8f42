/*
 * Holds PC-side recharge parameters, identifying the account by accountID and the validate trio,
 * and turns them into a query string through getRechargeStr. Setters store values as given; only
 * that method transforms anything, by URL-encoding the two callback URLs.
 */
package tv.huan.pay.entity;

import java.net.URLEncoder;

import javax.xml.bind.annotation.XmlType;

import tv.huan.pay.util.NonSign;
import tv.huan.pay.util.UrlDecode;

/**
 * PC版输入充值输入参数的javabean
 * 
 */
@XmlType
public class ReqPCRecharge {

	private String appPayKey; // 申请参与方标识
	private String accountID; // 账号ID
	private String validateType; // 登录平台
	private String validateID; // 平台用户ID
	private String validateToken;// 平台授权票据
	private String paymentType; // 充值方式
	@UrlDecode
	private String backURL; // 后台回调充值结果的url
	@UrlDecode
	private String errBackURL; // 充值失败回调地址 /前台跳转页面
	private String signType; // 签名方式
	/**
	 * Its own comment says sign is not part of the signed content, but getRechargeStr still sends
	 * it as the last pair.
	 */
	@NonSign
	private String sign; // 签名串 (此字段签名里面不包含)

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getBackURL() {
		return backURL;
	}

	public void setBackURL(String backURL) {
		this.backURL = backURL;
	}

	public String getErrBackURL() {
		return errBackURL;
	}

	public void setErrBackURL(String errBackURL) {
		this.errBackURL = errBackURL;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * 拼成充值平台需要的字符串
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getRechargeStr() throws Exception {
		StringBuffer reqStr = new StringBuffer();
		reqStr.append("appPayKey=");
		reqStr.append(this.appPayKey);
		reqStr.append("&");
		reqStr.append("accountID=");
		reqStr.append(this.accountID);
		reqStr.append("&");
		reqStr.append("validateType=");
		reqStr.append(this.validateType);
		reqStr.append("&");
		reqStr.append("validateID=");
		reqStr.append(this.validateID);
		reqStr.append("&");
		reqStr.append("validateToken=");
		reqStr.append(this.validateToken);
		reqStr.append("&");
		reqStr.append("paymentType=");
		reqStr.append(this.paymentType);
		reqStr.append("&");
		reqStr.append("backURL=");
		reqStr.append(URLEncoder.encode(this.backURL, "UTF-8"));
		reqStr.append("&");
		reqStr.append("errBackURL=");
		reqStr.append(URLEncoder.encode(this.errBackURL, "UTF-8"));
		reqStr.append("&");
		reqStr.append("signType=");
		reqStr.append(this.signType);
		reqStr.append("&");
		// sign is the stored value, appended as-is; this method neither computes nor checks it.
		reqStr.append("sign=");
		reqStr.append(this.sign);

		return reqStr.toString();
	}

	public String getAccountID() {
		return accountID;
	}

	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}

	public String getValidateType() {
		return validateType;
	}

	public void setValidateType(String validateType) {
		this.validateType = validateType;
	}

	public String getValidateID() {
		return validateID;
	}

	public void setValidateID(String validateID) {
		this.validateID = validateID;
	}

	public String getValidateToken() {
		return validateToken;
	}

	public void setValidateToken(String validateToken) {
		this.validateToken = validateToken;
	}
}
