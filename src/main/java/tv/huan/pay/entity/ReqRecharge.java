/*
 * Holds recharge parameters for a user identified by huanID and token plus set-top box details,
 * and turns them into a query string through getRechargeStr. It mirrors ReqPCRecharge, with
 * requestType, huanID, token, termUnitNo and termUnitParam in place of accountID and the validate
 * trio, and its setters store values unchanged.
 */
package tv.huan.pay.entity;

import java.net.URLEncoder;

import javax.xml.bind.annotation.XmlType;

import tv.huan.pay.util.NonSign;
import tv.huan.pay.util.UrlDecode;

/**
 * 输入充值输入参数的javabean
 * 
 */
@XmlType
public class ReqRecharge {

	/**
	 * requestType and the other plain fields are free text, with no allowed values checked here.
	 */
	private String requestType; // 请求类型
	private String appPayKey; // 申请参与方标识
	private String huanID; // 欢朋ID
	private String token; // 安全验证码
	private String termUnitNo; // 机顶盒编号
	private String termUnitParam; // 机顶盒参数
	private String paymentType; // 充值方式
	@UrlDecode
	private String  backURL; // 后台回调充值结果的url
	@UrlDecode
	private String errBackURL; // 充值失败回调地址 /前台跳转页面
	
	private String signType; // 签名方式
	@NonSign
	private String sign; // 签名串 (此字段签名里面不包含)

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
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

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getTermUnitNo() {
		return termUnitNo;
	}

	public void setTermUnitNo(String termUnitNo) {
		this.termUnitNo = termUnitNo;
	}

	public String getTermUnitParam() {
		return termUnitParam;
	}

	public void setTermUnitParam(String termUnitParam) {
		this.termUnitParam = termUnitParam;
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
	 * @return
	 * @throws Exception 
	 */
	public String getRechargeStr() throws Exception{
		StringBuffer reqStr = new StringBuffer();
		reqStr.append("requestType=");
		reqStr.append(this.requestType);
		reqStr.append("&");
		reqStr.append("appPayKey=");
		reqStr.append(this.appPayKey);
		reqStr.append("&");
		reqStr.append("huanID=");
		reqStr.append(this.huanID);
		reqStr.append("&");
		reqStr.append("token=");
		reqStr.append(this.token);
		reqStr.append("&");
		reqStr.append("termUnitNo=");
		reqStr.append(this.termUnitNo);
		reqStr.append("&");
		reqStr.append("termUnitParam=");
		reqStr.append(this.termUnitParam);
		reqStr.append("&");
		reqStr.append("paymentType=");
		reqStr.append(this.paymentType);
		reqStr.append("&");
		reqStr.append("backURL=");
		reqStr.append(URLEncoder.encode(this.backURL,"UTF-8"));
		reqStr.append("&");
		reqStr.append("errBackURL=");
		reqStr.append(URLEncoder.encode(this.errBackURL,"UTF-8"));
		reqStr.append("&");
		reqStr.append("signType=");
		reqStr.append(this.signType);
		reqStr.append("&");
		// sign goes last and unmodified; the method builds the string but neither computes nor
		// verifies the signature.
		reqStr.append("sign=");
		reqStr.append(this.sign);
		
		return reqStr.toString();
	}
	
	
}
