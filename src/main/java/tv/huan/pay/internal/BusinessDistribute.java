/*
 * Posts a signed business-distribution request to a payment endpoint and copies five fields of the
 * XML reply into a response object. The endpoint is fixed when the object is built. distribute
 * hashes a key constant and signs the request's URL-style string with it. It then stores the sign
 * on the request and posts the string again with the sign included.
 */
package tv.huan.pay.internal;

import org.apache.log4j.Logger;

import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.HttpOperation;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;

public class BusinessDistribute {

	private final Logger log = Logger.getLogger("BusinessDistribute");
	
	private String uri;
	
	/**
	 * 使用默认地址构造分配欢币对象
	 */
	public BusinessDistribute(){
		uri = "http://payment.example/huanTVPay/businessDistributeAction.action";
	}
	
	/**
	 * 使用定制域名构造分配欢币对象
	 */
	public BusinessDistribute(String domain){
		// The domain needs a trailing slash, as the path is appended directly.
		uri = domain + "huanTVPay/businessDistributeAction.action";
	}

	public RespBusinessDistribute distribute(ReqBusinessDistribute request){
		
		RespBusinessDistribute response = new RespBusinessDistribute();
		
		try {
			
			log.info("业务分配欢币开始...");		
			String keyStr = MD5Encrypt.getInstance().encode(PayUtils.BUSINESS_DISTRIBUTE_KEY);
			// The sign is the MD5 of the unsigned request string followed by the hashed key.
			String sign = MD5Encrypt.getInstance().encode(CommonUtils.objectToStringByUrl(request, null)+keyStr);
			request.setSign(sign);
			
			String xmlStr = HttpOperation.doPost(uri, CommonUtils.objectToStringByUrl(request, request.getSign()));
			log.info("业务分配欢币返回串："+xmlStr);
			
			response.setRespCode(CommonUtils.getXmlValue(xmlStr, "respCode"));
			response.setRespInfo(CommonUtils.getXmlValue(xmlStr, "respInfo"));
			response.setAppPayKey(CommonUtils.getXmlValue(xmlStr, "appPayKey"));
			response.setHuanID(CommonUtils.getXmlValue(xmlStr, "huanID"));
			response.setAvailableAmount(CommonUtils.getXmlValue(xmlStr, "availableAmount"));
			
			log.info("业务分配欢币结束...");		
		} catch (Exception e) {
			log.error("业务分配欢币失败", e);
			throw new RuntimeException("业务分配欢币失败", e);
		}
		return response;
	}
}
