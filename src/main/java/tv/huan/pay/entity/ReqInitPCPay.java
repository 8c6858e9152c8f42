/*
 * Holds the parameters of a PC-side payment request as plain strings, bound through JAXB via
 * @XmlType and reached only through getters and setters. Unlike ReqInitPay, it identifies the
 * payer by accountID plus the validateType, validateID and validateToken trio, and has no request
 * type, token or set-top box fields. Some fields carry @NonSign or @UrlDecode markers that this
 * class never reads itself. It does no decoding, signing, parsing or validation, so any field may
 * be null and counts or prices stay as the text received.
 */
package tv.huan.pay.entity;

import javax.xml.bind.annotation.XmlType;

import tv.huan.pay.util.NonSign;
import tv.huan.pay.util.UrlDecode;

/**
 * PC版付款  付款请求接收实体类
 *
 */
@XmlType
public class ReqInitPCPay {

	/**
	 * Serial number chosen by the merchant app, kept as given, with no uniqueness check in this
	 * class.
	 */
	private String appSerialNo;							// APP商户流水号
	private String accountID;							// 账户ID
	private String validateType;						// 平台ID
	private String validateID;							// 标识ID
	private String validateToken;						// 安全验证码
	private String appPayKey;						    // APP商户标识码
	@NonSign
	private String huanCount;							// 欢朋币数量
	@UrlDecode
	private String productName;							// 商品名称
	private String productCount;						// 商品数量
	@UrlDecode
	private String productDescribe;						// 商品描述
	/**
	 * Price and counts are strings, so this bean enforces no numeric range, scale or sign on them.
	 */
	private String productPrice;						// 商品价格
	private String orderType;							// 订单类型
	private String paymentType;							// 支付方式
	/**
	 * date is kept as an unparsed string, and the bean imposes no format on it.
	 */
	private String date;								// 此行时间
	@UrlDecode
	private String productDetailURL;					// 商品详情链接
	@UrlDecode
	private String backURL;								// 后台通知URL
	@UrlDecode
	private String noticeUrl;							// 付款通知链接
	private String noticeType;							// 付款通知代码
	@UrlDecode
	private String errBackURL;							// 错误返回URL
	private String extension;					        // 额外参数
	private String signType;							// 签名类型
	/**
	 * Stores the signature exactly as received; nothing in this class computes or checks it.
	 */
	@NonSign
	private String sign;								// 签名串 (此字段签名里面不包含)

	/**
	 * Accessors are plain field reads and writes with no trimming, defaults or null handling.
	 */
	public String getErrBackURL() {
		return errBackURL;
	}

	public void setErrBackURL(String errBackURL) {
		this.errBackURL = errBackURL;
	}

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getBackURL() {
		return backURL;
	}

	public void setBackURL(String backURL) {
		this.backURL = backURL;
	}

	public String getNoticeUrl() {
		return noticeUrl;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getAppSerialNo() {
		return appSerialNo;
	}

	public void setAppSerialNo(String appSerialNo) {
		this.appSerialNo = appSerialNo;
	}

	public String getProductCount() {
		return productCount;
	}

	public void setProductCount(String productCount) {
		this.productCount = productCount;
	}

	public String getProductDescribe() {
		return productDescribe;
	}

	public void setProductDescribe(String productDescribe) {
		this.productDescribe = productDescribe;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getProductDetailURL() {
		return productDetailURL;
	}

	public void setProductDetailURL(String productDetailURL) {
		this.productDetailURL = productDetailURL;
	}

	public String getHuanCount() {
		return huanCount;
	}

	public void setHuanCount(String huanCount) {
		this.huanCount = huanCount;
	}

	public String getNoticeType() {
		return noticeType;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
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
