/*
 * Starts a PC web payment the same way InitPay does, but against the PC init endpoint and with the
 * PC MD5 key constant. init picks the signing scheme from the sign type and stores the sign on the
 * request. It posts the request with its sign and returns the error info and token id parsed from
 * the XML reply.
 */
package tv.huan.pay.merchart.pc;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.ReqInitPCPay;
import tv.huan.pay.entity.RespInitPCPay;
import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.HttpOperation;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

public class InitPCPay {
	
	private final static Logger log = Logger.getLogger("InitPCPay");
	
	private String uri;
	
	/**
	 * 提供给开发者接入消费对象
	 */
	public InitPCPay(){
		uri = "http://payment.example/huanTVPay/pcWebPayAction_initPay.action";
	}
	
	/**
	 * 构造可供定制域名的 支付初始化消费对象
	 */
	public InitPCPay(String domain){
		// The domain needs a trailing slash, since no separator is added before the path.
		uri = domain + "huanTVPay/pcWebPayAction_initPay.action";
	}
	
	
	/**
	 * 支付initialize 初始化
	 */
	public RespInitPCPay init(ReqInitPCPay request){
		RespInitPCPay respInit = new RespInitPCPay();
		try {
			// Every branch below assigns it, so no default is needed.
			String  sign;
			if("md5".equals(request.getSignType())){
				String keyStr = MD5Encrypt.getInstance().encode(PayUtils.PC_MD5_KEY);
				sign = MD5Encrypt.getInstance().encode(CommonUtils.objectToStringByUrl(request, null)+keyStr);
			}else  if("md5n".equals(request.getSignType())){
				sign = MD5Encrypt.getInstance().encodeByCustom(CommonUtils.objectToStringByUrl(request, null),PayUtils.PC_MD5_KEY);
			}else{
				sign = Signature.getInstance().sign(CommonUtils.objectToStringByUrl(request, null));
			}
			
			request.setSign(sign);
			
			// Rendered after setSign so the body includes the sign.
			String postContent = CommonUtils.objectToStringByUrl(request, request.getSign());
			log.info("postContent:"+postContent);
			String xmlStr = HttpOperation.doPost(uri, postContent);
						
			log.info("返回xml串："+xmlStr);
				
			respInit.setErrorInfo(CommonUtils.getXmlValue(xmlStr, "errorInfo"));
			respInit.setTokenId(CommonUtils.getXmlValue(xmlStr, "tokenId"));
		} catch (Exception e) {
			
			log.error("支付初始化请求失败",e);
			throw new RuntimeException("支付初始化请求失败",e);
		}
		
		return respInit;
	}
	
}
