/*
 * Turns a POS request map into a signed hex packet, sends it over a socket and turns the hex reply
 * back into a map, logging each step and writing a text receipt. processPayment drives the flow:
 * it picks a base directory, reads key=value settings from its config folder, fills in merchant,
 * key and endpoint fields, rewrites transaction and service codes by rule, then calls sendRequest.
 * sendRequest packs the fields through MessageCodec, appends the hex form of F2 and a MAC from
 * ByteUtils, adds a four-digit hex length prefix, optionally DES-encrypts the bytes and hands them
 * to SocketClient. The reply map can have its message text replaced and then feeds the receipt
 * lines, and the settings files are read again on every call rather than cached.
 */
package com.alvotec;

import java.awt.Label;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JFrame;
import javax.swing.JTextField;

@SuppressWarnings("resource")
public class PosPaymentService {
	private static Label titleLabel;
	private static Label amountLabel;
	private static Label statusLabel;
	private static Label timeLabel;
	private static JFrame mainFrame;
	
	private static JTextField inputFieldC;
	private static JTextField inputFieldD;
	private static JTextField inputFieldE;
	private static JTextField inputFieldF;
	private static JTextField inputFieldG;
	private static JTextField inputFieldH;
	private static JTextField inputFieldI;
	private static JTextField inputFieldJ;
	private static JTextField inputFieldK;
	private static JTextField inputFieldL;
	private static JTextField inputFieldM;
	private static JTextField inputFieldN;
	private static JTextField inputFieldO;
	private static JTextField inputFieldP;
	
	private static Label rowLabelQ;
	private static Label rowLabelR;
	private static Label rowLabelS;
	private static Label rowLabelT;
	private static Label rowLabelU;
	private static Label rowLabelV;
	private static Label rowLabelW;
	private static Label rowLabelX;
	private static Label rowLabelY;
	private static Label rowLabelZ; 
	
	
	/**
	 * Every path in this class is joined with this separator; on Windows it is a backslash, so the
	 * default base becomes C:\miyajpos\miyaapay\.
	 */
	static String fileSeparator = System.getProperty("file.separator");
	
	/**
	 * Encodes each byte of str, taken in the platform default charset, as two uppercase hex digits
	 * with the high nibble first; for example "A" (0x41) gives "41", and an empty string gives "".
	 */
	public static String stringToHex(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();  
        StringBuffer sb = new StringBuffer("");  
        byte[] bs = str.getBytes();  
        int bit;  
        for (int i = 0; i < bs.length; i++) {  
            // Masking with 0xF0 before the shift keeps only the high nibble, so a negative byte
            // such as 0xC8 still yields index 12 instead of a sign-extended value.
            bit = (bs[i] & 0x0f0) >> 4;  
            sb.append(chars[bit]);  
            bit = bs[i] & 0x0f;  
            sb.append(chars[bit]);  
        }  
        return sb.toString().trim();  
    }	

	// 发送请求
	@SuppressWarnings({ "unused", "static-access" })
	public static String sendRequest(Map businessData, Map saasconfig,String HOST ,int PORT,int TIMEOUT,String path) throws IOException {
		
		 // F2 is read first and then nulled so that packFields leaves it out; it travels
		 // separately after the marker below. F2 must be present here, since toString on a missing
		 // value throws.
		 String f2Value = businessData.get("F2").toString();
		 businessData.put("F2", null);
		
		// The packed result is treated as a hex string, because bodyData is later fed to
		// hexToBytes for the MAC and the whole packet goes through it before sending.
		String data = MessageCodec.packFields(businessData).toString();
		
		 // The body is the packed fields, then a fixed hex marker, then the hex form of the F2
		 // text.
		 String bodyData = data+"3E20"+stringToHex(f2Value);
		 // The MAC is computed over the body bytes only, so the fixed header in front of the body
		 // is not covered by it; the MAC is appended as hex after the body.
		 String packet =  "60001300003330303000"+bodyData+  ByteUtils.toHexString(ByteUtils.computeMac(hexToBytes(bodyData)));

	    // 报文长度前缀，补足4位
		String lengthPrefix = null;
		// The prefix counts bytes, which is hex characters divided by two, and excludes the prefix
		// itself; a 300-character packet is 150 bytes, hex "96", padded to "0096". Above 65535
		// bytes the hex value has five digits and is not padded or cut.
		int packetLength = packet.length()/2;
		 lengthPrefix = Integer.toHexString(packetLength).toUpperCase();
		// Left-pads with zeros up to four characters; a value already four or more characters long
		// is left as is.
		if(lengthPrefix.length() < 4){
			int padCount = 4-lengthPrefix.length();
			for(int i=0;i<padCount;i++){
				lengthPrefix = "0" + lengthPrefix;
			}
		}
		// The prefix is added before logging and before encryption, so the encrypted bytes include
		// it.
		packet = lengthPrefix+packet;
		 
	    // 写入日志
	    String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	    
	    // The log is appended under miyalog inside the given directory; the folder must already
	    // exist, or FileOutputStream throws and the IOException leaves this method.
	    String logPath = path+fileSeparator+"miyalog"+fileSeparator+"log.log";
	    BufferedWriter output = null;
	    // UTF8BM set to "1" selects UTF-8 for the log; any other value or a missing key selects
	    // GBK, and every log writer in this class follows the same rule.
	    if(saasconfig.get("UTF8BM")!=null && saasconfig.get("UTF8BM").equals("1")){
	    	output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"UTF-8"));
	    }
	    else {
	    	output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"GBK"));
		}
	    
		// 日志中隐去密钥
		String logPacket = packet;
		// The hex form of the key is masked in the logged copy only. An empty key is skipped
		// because replacing an empty string would insert the mask between every character.
		if(f2Value.length() > 0){
			logPacket = packet.replace(stringToHex(f2Value), "********");
		}
		
		output.write(timeStr + "发送["+HOST+","+PORT+","+TIMEOUT+"]十六进制报文" + logPacket + "\r\n");
		// The writer is closed before any network traffic, so the entry is on disk even when
		// sending fails.
		output.close();
	    
	    // 发送到 SaaS
	  	byte[] packetBytes = hexToBytes(packet);
	  //DES加密
		
		byte[] sendBytes = null;
		
		// With ismustdes set to "1" the whole packet, length prefix included, is encrypted with
		// the 3deskey value, which must then be present; desEncrypt returns null on any failure
		// and that null becomes an IOException here.
		if("1".equals(saasconfig.get("ismustdes"))){
			sendBytes = desEncrypt(packetBytes,saasconfig.get("3deskey").toString());
			if (sendBytes == null) {
				throw new IOException("DES加密失败");
			}
		}else {
			sendBytes = packetBytes;
		}
		// Returns the reply as uppercase hex, or null when the socket call returns nothing.
		return sendAndReceiveHex(sendBytes,HOST,PORT,TIMEOUT);
	
	}
	
	/**
	 * Inverse of hexToBytes: each byte becomes two uppercase hex digits, so {0x0A, (byte) 0xFF}
	 * gives "0AFF"; a null array gives null and an empty one gives "".
	 */
	public static String bytesToHex(byte[] bytes) {  
	    if(bytes==null){return null;}  
	    String DIGITS="0123456789ABCDEF";  
	    StringBuffer sb=new StringBuffer(bytes.length*2);  
	    for(int i=0;i<bytes.length;i++)  
	    {   
	        sb.append(DIGITS.charAt((bytes[i]&0xf0)>>4));  
	        sb.append(DIGITS.charAt((bytes[i]&0x0f)>>0));    
	    }  
	    return sb.toString();  
	}
	
	/**
	 * A null reply from SocketClient is passed on as null, which processPayment treats as a
	 * communication failure.
	 */
	private static String sendAndReceiveHex(byte[] desEncryptData,String HOST,int PORT,int TIMEOUT) {
	    byte[] recvByte = SocketClient.sendAndReceive(HOST, PORT, desEncryptData,TIMEOUT);
	    if (recvByte == null) return null;
	    return bytesToHex(recvByte);
	}
	
	
	/**
	 * Entry point for one transaction. businessData is changed in place, with defaults, routing
	 * codes and the key added, and the decoded reply map is returned; when the config file is
	 * missing or no reply arrives it returns a new map with RETCODE "EE" and a message in F1.
	 */
	public static Map processPayment(Map businessData, Map config) throws IOException {
		// Replaces &, ", < and > in the goods detail with '#'; replaceAll takes a regex, but none
		// of these four characters is special in a regex, so each is matched literally, and
		// "a&b<c" becomes "a#b#c".
		if (businessData != null && businessData.get("GOODSDETAIL")!=null) {
			String[] specialCharArr = new String[]{"&","\"","<",">"};
			String gooddetailString = businessData.get("GOODSDETAIL").toString();
			for(int i=0;i<specialCharArr.length;i++){
				if(gooddetailString.indexOf(specialCharArr[i])>-1){
					gooddetailString = gooddetailString.replaceAll(specialCharArr[i], "#");
				}
			}
			businessData.put("GOODSDETAIL", gooddetailString);
		}
		    String logPath = "";
		    String saasPath = "";
		    String configPath = "";
		    String receiptPath = "";
		    String printConfigPath = "";
		    String payConfigPath = "";
		    //指定了路径
		    if(businessData.get("path") != null){
		    	String path = businessData.get("path").toString();
		    	businessData.put("path", null);
		    	saasPath = path + "miyaapay" + fileSeparator;
		    	logPath = saasPath+"miyalog"+fileSeparator+"log.log";
		    	configPath = saasPath+"config"+fileSeparator+"miyaConfig.txt";
		    	printConfigPath = path + "miyaapay"+fileSeparator+"config"+fileSeparator+"printConfig.txt";
		    	payConfigPath = path + "miyaapay"+fileSeparator+"config"+fileSeparator+"payConfig.txt";
		    	receiptPath = path + "miyaapay"+fileSeparator +"miyareceitp"+fileSeparator+"receitp.txt";
			}
		    //默认路径
		    else {
		    	// Without a path the fixed base directory on drive C is used, with the same
		    	// sub-layout.
		    	saasPath = "C:"+fileSeparator+"miyajpos"+fileSeparator+"miyaapay"+fileSeparator;
		    	logPath = saasPath+"miyalog"+fileSeparator+"log.log";
		    	configPath = saasPath+"config"+fileSeparator+"miyaConfig.txt";
		    	printConfigPath = saasPath+"config"+fileSeparator+"printConfig.txt";
		    	payConfigPath = saasPath+"config"+fileSeparator+"payConfig.txt";
		    	receiptPath = saasPath + "miyareceitp"+fileSeparator+"receitp.txt";
			}
		    
		    //配置文件存在时继续处理
		    if (hasConfigFile(saasPath)) {
				Map<String,String> saasconfig = new HashMap<String,String>();
				FileInputStream inputStream = null;
				InputStreamReader inputStreamReader = null;
				BufferedReader reader = null;
				String tempString = null;
				
				// Lines containing '#' anywhere are skipped, and a line is kept only when
				// splitting on '=' gives exactly two parts, so "a=b=c" and "a=" are dropped and a
				// later duplicate key overwrites an earlier one. Read errors are swallowed, which
				// leaves a partial or empty map.
				try {
					inputStream = new FileInputStream(new File(configPath));
					inputStreamReader = new InputStreamReader(inputStream,"GBK");
					reader = new BufferedReader(inputStreamReader);
					while((tempString = reader.readLine()) != null) {
						if(tempString.indexOf("#")!=-1){
							continue;
						}
						String[] arr = tempString.split("=");
						if(arr !=null && arr.length==2){
							saasconfig.put(arr[0], arr[1]);
						}
					}
				} catch (Exception e) {
				}finally {
					// Closing reader, then stream reader, then stream runs whether or not parsing
					// failed; each is null-checked because opening may have failed partway.
					if (reader != null) {
						reader.close();
					}
					if (inputStreamReader != null) {
						inputStreamReader.close();
					}
					if (inputStream != null) {
						inputStream.close();
					}
				}
			
				//记录接收日志
			    String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			    
			    
			    BufferedWriter output = null;
			    if(saasconfig.get("UTF8BM")!=null && saasconfig.get("UTF8BM").equals("1")){
			    	output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"UTF-8"));
			    }
			    else {
			    	output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"GBK"));
				}
			    
			    // The request is logged before defaults and the key are filled in. The config map
			    // is copied so that masking KEY affects only the log line and not the caller's
			    // map.
			    output.write(timeStr + "接收pos业务报文:"+businessData.toString() + "\r\n");
			    if(config != null){
			    	//日志中隐去密钥
			    	Map configLogData = new HashMap(config);
			    	if(configLogData.get("KEY") != null){
			    		configLogData.put("KEY", "********");
			    	}
			    	output.write(timeStr + "接收pos配置报文:"+configLogData.toString() + "\r\n");
			    }
			    
			    // The log is flushed and closed here, because each later log entry opens its own
			    // writer on the same file.
			    output.flush();
			    output.close();
			    
				String HOST;
				//主返回端口
				int PORT;
				//发送超时秒数
				int TIMEOUT;
				
			    //未传入配置时使用配置文件，否则使用传入的参数
		    	if (config == null) {
		    		businessData.put("SAASID", saasconfig.get("saasid").toString());//商户编号
			    	businessData.put("F2", saasconfig.get("key").toString());//密钥
			    	
			    	HOST = saasconfig.get("host").toString();
					PORT = Integer.parseInt(saasconfig.get("port").toString());
					TIMEOUT = Integer.parseInt(saasconfig.get("timeout").toString());
					businessData.put("SUBJECT", saasconfig.get("receipttitle").toString());//表头
				}
		    	else {
		    		if (config.get("SAASID") !=null) {
		    			businessData.put("SAASID", config.get("SAASID").toString());
					}
		    		if (config.get("KEY") !=null) {
		    			businessData.put("F2", config.get("KEY").toString());
					}
		    		HOST = config.get("HOST")!=null ? config.get("HOST").toString() : null;
					TIMEOUT = config.get("TIMEOUT")!=null ? Integer.parseInt(config.get("TIMEOUT").toString()) : 0;
					PORT = config.get("PORT")!=null ? Integer.parseInt(config.get("PORT").toString()) : 0;
					if (config.get("SUBJECT")!=null) {
						businessData.put("SUBJECT", config.get("SUBJECT").toString());//表头
					}
				}
		    	
				//测试数据区域
				if("1".equals(saasconfig.get("test"))){
					businessData.put("NUMID", saasconfig.get("marketid").toString());
					businessData.put("USERID", saasconfig.get("userid").toString());
					businessData.put("OPERATOR_ID", saasconfig.get("operator_id").toString());
				}	
				//验证操作身份标识  前端没传递使用默认值
				if(businessData.get("OPERATOR_ID") == null){
					businessData.put("OPERATOR_ID", "001");
				}
				
				// When TRCODE is "91", "92" or "45", the automatic routing below is skipped
				// entirely.
				boolean hasPosFlag = true;
				String[] excprods = new String[]{"91", "92", "45"};
				for(int i =0;i<excprods.length;i++){
					if(excprods[i].equals(businessData.get("TRCODE"))){
						hasPosFlag = false;
						break;
					}
				}
				
				//读取支付配置
	    		Map<String,String>payConfig = new HashMap<String,String>();
	    		
	    		FileInputStream payConfigInputStream = null;
	    		InputStreamReader payConfigInputStreamReader = null;
	    		BufferedReader payConfigReader = null;
	    		String payConfigTempString = null;
		    // The pay config uses the same parsing rules as the main config. A missing or
		    // unreadable file leaves the map empty, which makes every prefix lookup fail and falls
		    // through to the 1.5 defaults.
		    try {
		    	payConfigInputStream = new FileInputStream(new File(payConfigPath));
		    	payConfigInputStreamReader = new InputStreamReader(payConfigInputStream,"GBK");
		    	payConfigReader = new BufferedReader(payConfigInputStreamReader);
		    	
		    	while((payConfigTempString = payConfigReader.readLine()) != null) {
		    		if(payConfigTempString.indexOf("#")!=-1){
		    			continue;
		    		}
		    		
		    		String[] payConfigDTO = payConfigTempString.split("=");
		    		if(payConfigDTO !=null && payConfigDTO.length==2){
		    			payConfig.put(payConfigDTO[0], payConfigDTO[1]);
		    		}
		    		
		    	}
		    } catch (Exception e) {
			}finally {
				if (payConfigReader != null) {
					payConfigReader.close();
				}
				if (payConfigInputStreamReader != null) {
					payConfigInputStreamReader.close();
				}
				if (payConfigInputStream != null) {
					payConfigInputStream.close();
				}
			}  
		    
		    //根据付款码自动识别支付平台
				if(hasPosFlag){
					// VERSION defaults to "1.0", so only a caller sending "1.5" takes the fixed
					// 1.5 branch below.
					if (businessData.get("VERSION") == null) {
						businessData.put("VERSION", "1.0");
					}
    				
    				// Routing by payment code needs zfzdqf set to "1", SERVEICETYPE "1" or "A",
    				// and a payment code in F1.
    				if ("1".equals(saasconfig.get("zfzdqf")) && ("1".equals(businessData.get("SERVEICETYPE")) || "A".equals(businessData.get("SERVEICETYPE"))) && businessData.get("F1") != null) {
    					
    					// Version 1.5 needs no prefix lookup: the code moves from F1 to
    					// DYNAMIC_ID, and F1 then carries the goods detail only when isgoodsdetail
    					// is "1", otherwise it stays null.
    					if ("1.5".equals(businessData.get("VERSION"))) {
    						businessData.put("TRCODE", "1001");
	    					businessData.put("PAYMENTPLATFORM", "A");
	    					businessData.put("PRODUCT_CODE", "1000");
	    					businessData.put("SERVEICETYPE", "A");
	    					businessData.put("DYNAMIC_ID", businessData.get("F1"));
	    					businessData.put("F1", null);
	    					if ("1".equals(saasconfig.get("isgoodsdetail"))) {
	    						businessData.put("F1", businessData.get("GOODSDETAIL"));;
			    			}
	    					businessData.put("GOODSDETAIL", null);
						}else {
							//按付款码前两位匹配支付配置中的号段
	    					boolean isRunFlag=false;
	    					
    						// The first two characters of the payment code are read as a number,
    						// so "134567..." gives 13; a code shorter than two characters or
    						// starting with non-digits throws.
    						int payplat = Integer.parseInt(((String) businessData.get("F1")).substring(0, 2));
    						// HashMap iteration order is unspecified, so when two ranges overlap,
    						// which one wins does not follow the order of lines in the file.
    						for (Map.Entry<String, String> entry : payConfig.entrySet()) {
								String zfkey = entry.getKey().toString();
								
			    				// Keys longer than two characters are inclusive ranges "low,high":
			    				// with key "10,15" and prefix 13 the match holds, and the entry's
			    				// value then picks the platform branch. A value that fits no
			    				// branch, or a G or 8 code of the wrong length, moves on to the
			    				// next entry.
			    				if (zfkey.length()>2) {
			    					String[] zfArry = zfkey.split(",");
			    					if (payplat>=Integer.parseInt(zfArry[0]) && payplat<=Integer.parseInt(zfArry[1])) {
			    						if (payConfig.get(zfkey).equals("1")) {
			    							businessData.put("TRCODE", "8901");
			    	    					businessData.put("PAYMENTPLATFORM", "1");
			    	    					businessData.put("PRODUCT_CODE", "1000");
			    	    					businessData.put("SERVEICETYPE", "1");
			    	    					businessData.put("GOODSDETAIL", null );
										}else if (payConfig.get(zfkey).equals("5")) {
											businessData.put("TRCODE", "9001");
					    					businessData.put("PAYMENTPLATFORM", "5");
					    					businessData.put("SERVEICETYPE", "1");
					    					businessData.put("DYNAMIC_ID", businessData.get("F1"));
					    					businessData.put("PRODUCT_CODE", "x");
    										businessData.put("DYNAMIC_ID_TYPE", "x");
    										businessData.put("SUBJECT", "x");
					    					businessData.put("F1", null);
    										businessData.put("GOODSDETAIL", null );
										}else if (payConfig.get(zfkey).equals("6")) {
											businessData.put("TRCODE", "9101");
					    					businessData.put("PAYMENTPLATFORM", "6");
					    					businessData.put("SERVEICETYPE", "1");
					    					businessData.put("GOODSDETAIL", null);
										}else if (payConfig.get(zfkey).equals("G") && ((String) businessData.get("F1")).length() == 16) {
											businessData.put("TRCODE", "7001");
					    					businessData.put("PAYMENTPLATFORM", "G");
					    					businessData.put("SERVEICETYPE", "1");
					    					businessData.put("DYNAMIC_ID", businessData.get("F1"));
    										if ("1".equals(saasconfig.get("isgoodsdetail"))) {
					    						businessData.put("F1", businessData.get("GOODSDETAIL"));;
			    	    					}else {
							    				businessData.put("F1", null);
			    					    	}
    										businessData.put("GOODSDETAIL", null);
										}else if (payConfig.get(zfkey).equals("8") && ((String) businessData.get("F1")).length() == 18) {
											businessData.put("TRCODE", "9401");
					    					businessData.put("PAYMENTPLATFORM", "8");
					    					businessData.put("SERVEICETYPE", "1");
					    					businessData.put("DYNAMIC_ID", businessData.get("F1"));
					    					businessData.put("GOODSDETAIL", null);
										}else {
			    							continue;
										}
			    						// The flag is set only after one of the branches above has
			    						// filled in the fields; the unmatched cases have already
			    						// continued.
			    						isRunFlag=true;
			    						break;
									}										
								}else if (payplat==Integer.parseInt(zfkey) && payplat==31) {
									isRunFlag=true;
									businessData.put("TRCODE", "9501");
			    					businessData.put("PAYMENTPLATFORM", "4");
			    					businessData.put("SERVEICETYPE", "1");
			    					businessData.put("GOODSDETAIL", null);
			    					businessData.put("DYNAMIC_ID", businessData.get("F1"));
			    					break;
								}else if (payplat==Integer.parseInt(zfkey) && payplat==28) {
									isRunFlag=true;
									businessData.put("TRCODE", "8801");
			    					businessData.put("PAYMENTPLATFORM", "3");
			    					businessData.put("SERVEICETYPE", "1");
			    					businessData.put("DYNAMIC_ID", businessData.get("F1"));
			    					if ("1".equals(saasconfig.get("isgoodsdetail"))) {
			    						businessData.put("F1", businessData.get("GOODSDETAIL"));;
	    	    					}else {
	    	    						businessData.put("F1", null);
	    					    	}
			    					businessData.put("GOODSDETAIL", null);
			    					break;
								}else if (payplat==Integer.parseInt(zfkey) && payplat==23) {
									isRunFlag=true;
									businessData.put("TRCODE", "9201");
			    					businessData.put("PAYMENTPLATFORM", "7");
			    					businessData.put("SERVEICETYPE", "1");
			    					businessData.put("DYNAMIC_ID", businessData.get("F1"));
			    					businessData.put("GOODSDETAIL", null);
			    					break;
								}else if (payplat==Integer.parseInt(zfkey) && payplat==18) {
									isRunFlag=true;
									// For prefix 18 the defaultjd key must exist in the main
									// config, or toString throws; "1" picks platform C, anything
									// else picks A.
									if ("1".equals(saasconfig.get("defaultjd").toString())) {
										businessData.put("TRCODE", "9701");
				    					businessData.put("PAYMENTPLATFORM", "C");
									}else {
										businessData.put("TRCODE", "9601");
				    					businessData.put("PAYMENTPLATFORM", "A");
									}
			    					businessData.put("SERVEICETYPE", "1");
			    					businessData.put("DYNAMIC_ID", businessData.get("F1"));
			    					businessData.put("GOODSDETAIL", null);
			    					break;
								}else {
									continue;
								}
							}										
	    					// With no match the request is turned into a version 1.5 order with
	    					// the same fields the 1.5 branch above sets.
	    					if (!isRunFlag) {
	    						//未匹配到时按1.5版本统一下单
								businessData.put("VERSION", "1.5");
								businessData.put("TRCODE", "1001");
		    					businessData.put("PAYMENTPLATFORM", "A");
		    					businessData.put("PRODUCT_CODE", "1000");
		    					businessData.put("SERVEICETYPE", "A");
		    					businessData.put("DYNAMIC_ID", businessData.get("F1"));
		    					businessData.put("F1", null);
		    					if ("1".equals(saasconfig.get("isgoodsdetail"))) {
		    						businessData.put("F1", businessData.get("GOODSDETAIL"));;
		    					}
		    					businessData.put("GOODSDETAIL", null);
							}
    					}
					}
				}
		    	// These rules fire on caller SERVEICETYPE values "8902" to "8905" and replace them
		    	// with single-character types, so none of them can fire twice; 8902, 8903 and 8905
		    	// depend on refundzdqf, while 8904 depends on zfzdqf.
		    	if ("1".equals(saasconfig.get("refundzdqf")) && "8902".equals(businessData.get("SERVEICETYPE"))) {
						businessData.put("TRCODE", "8902");
						businessData.put("PAYMENTPLATFORM", "1");
						businessData.put("SERVEICETYPE", "3");
						
						// When both are present, OPERATOR_ID is copied into DYNAMIC_ID_TYPE and
						// TOTAL_FEE into DYNAMIC_ID.
						if (businessData.get("OPERATOR_ID") != null && businessData.get("TOTAL_FEE") !=null) {
							businessData.put("DYNAMIC_ID_TYPE", businessData.get("OPERATOR_ID") );
							businessData.put("DYNAMIC_ID", businessData.get("TOTAL_FEE"));
						}
		    	}
		    	
		    	if ("1".equals(saasconfig.get("zfzdqf")) && "8904".equals(businessData.get("SERVEICETYPE"))) {
						businessData.put("TRCODE", "8904");
						businessData.put("PAYMENTPLATFORM", "1");
						businessData.put("SERVEICETYPE", "2");
						
		    	}
		    	if ("1".equals(saasconfig.get("refundzdqf")) && "8903".equals(businessData.get("SERVEICETYPE"))) {
						businessData.put("TRCODE", "8903");
						businessData.put("PAYMENTPLATFORM", "1");
						businessData.put("SERVEICETYPE", "5");
		    	}
		    	
		    	if ("1".equals(saasconfig.get("refundzdqf")) && "8905".equals(businessData.get("SERVEICETYPE"))) {
						businessData.put("TRCODE", "8905");
						businessData.put("PAYMENTPLATFORM", "1");
						businessData.put("SERVEICETYPE", "4");
		    	}
	        
				// This runs after routing, so for the 8801 route the product code set here is the
				// one that is sent.
				if("8801".equals(businessData.get("TRCODE"))){
					businessData.put("DYNAMIC_ID_TYPE","barcode");
					businessData.put("PRODUCT_CODE", "BARCODE_PAY_OFFLINE");
				}
				// With fzfqf set to "1", the 8902 to 8905 codes are moved to the version 1.5 codes
				// 1002 to 1005 with letter service types; each check reads the TRCODE just set,
				// but no new code matches a later check.
				if((saasconfig.get("fzfqf")!=null && saasconfig.get("fzfqf").equals("1"))){
					
					if(businessData.get("TRCODE")!=null && businessData.get("TRCODE").equals("8902")){
						businessData.put("VERSION", "1.5");
						businessData.put("TRCODE", "1002");
						businessData.put("PAYMENTPLATFORM", "A");
						businessData.put("SERVEICETYPE", "C");
					}
					
					if(businessData.get("TRCODE")!=null && businessData.get("TRCODE").equals("8903")){
						businessData.put("VERSION", "1.5");
						businessData.put("TRCODE", "1003");
						businessData.put("PAYMENTPLATFORM", "A");
						businessData.put("SERVEICETYPE", "E");
					}
					
					if(businessData.get("TRCODE")!=null && businessData.get("TRCODE").equals("8904")){
						businessData.put("VERSION", "1.5");
						businessData.put("TRCODE", "1004");
						businessData.put("PAYMENTPLATFORM", "A");
						businessData.put("SERVEICETYPE", "B");
					}
					
					if(businessData.get("TRCODE")!=null && businessData.get("TRCODE").equals("8905")){
						businessData.put("VERSION", "1.5");
						businessData.put("TRCODE", "1005");
						businessData.put("PAYMENTPLATFORM", "A");
						businessData.put("SERVEICETYPE", "D");
					}
				}
				// These run last, so a letter SERVEICETYPE overrides any TRCODE chosen earlier;
				// SERVEICETYPE "C" always leaves TRCODE "1002".
				if("B".equals(businessData.get("SERVEICETYPE"))){
					businessData.put("TRCODE", "1004");
				}
				if("C".equals(businessData.get("SERVEICETYPE"))){
					businessData.put("TRCODE", "1002");
				}
				if("D".equals(businessData.get("SERVEICETYPE"))){
					businessData.put("TRCODE", "1005");
				}
				if("E".equals(businessData.get("SERVEICETYPE"))){
					businessData.put("TRCODE", "1003");
				}
				
				//记录发送日志
				 File file = new File(logPath);
				// available() is used as the file size. Above 30 MiB (31457280 bytes) the log is
				// moved to config/log1.log, replacing any earlier copy, and the next writer starts
				// a new log.log.
				if(file.exists()){
					 FileInputStream s = new FileInputStream(file);
					 int available = s.available();
					 s.close();
					//日志超过30M时转存
					 if(available > 1048576*30){
						 
						 File log1file = new File(saasPath + "config"+fileSeparator+"log1.log");
						 if(log1file.exists()){
							 log1file.delete();
						 }
						 
						 File newFile = new File(saasPath+ "config"+fileSeparator+"log1.log");
						 
						 file.renameTo(newFile);
					 }
				}
				 
				String sendLogTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
				 BufferedWriter sendLog = null;
				 if(saasconfig.get("UTF8BM")!=null && saasconfig.get("UTF8BM").equals("1")){
				    	sendLog = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"UTF-8"));
				    }
				    else {
				    	sendLog = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"GBK"));
					}
				    //日志中隐去密钥
				    Map sendLogData = new HashMap(businessData);
				    if(sendLogData.get("F2") != null){
				    	sendLogData.put("F2", "********");
				    }
				    sendLog.write(sendLogTime + "发送["+HOST+","+PORT+","+TIMEOUT+"]"+ sendLogData.toString()+"\r\n");
				    sendLog.flush();
				    sendLog.close();
				
				// 调用处理方法
				String resultPackage = sendRequest(businessData, saasconfig,HOST,PORT,TIMEOUT,saasPath);
				
				// The hex reply is decoded into a map; a null result sends control to the
				// communication-failure branch at the end.
				Map resultMap = MessageCodec.unpackFields(resultPackage);
				 // This writer is opened before the branch, and each branch closes it.
				 BufferedWriter receiveResponseWriter = null;
				 if(saasconfig.get("UTF8BM")!=null && saasconfig.get("UTF8BM").equals("1")){
				    	receiveResponseWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"UTF-8"));
				    }
				    else {
				    	receiveResponseWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"GBK"));
					}
				 
				//按配置替换返回的提示信息
					if(saasconfig.get("fhxxhz")!=null && saasconfig.get("fhxxhz").equals("1")){
					if (resultMap != null) {
						if("00".equals(resultMap.get("RETCODE")) || "EB".equals(resultMap.get("RETCODE"))){
							if("PAYWAIT".equals(resultMap.get("RETMSG"))){
								resultMap.put("F1", "请等待用户支付确认！");
							}
						}
						
						if(!"00".equals(resultMap.get("RETCODE")) && !"EB".equals(resultMap.get("RETCODE"))){
							if("PAYFAIL".equals(resultMap.get("RETMSG"))){
								resultMap.put("F1", "支付失败！");
							}else if("CANCELFAIL".equals(resultMap.get("RETMSG"))){
								resultMap.put("F1", "撤销失败！");
							}else if("REFUNDFAIL".equals(resultMap.get("RETMSG"))){
								resultMap.put("F1", "退货失败！");
							}else if("1001".equals(resultMap.get("TRCODE"))||"1004".equals(resultMap.get("TRCODE"))){
								resultMap.put("F1", "支付失败！");
							}else if("1002".equals(resultMap.get("TRCODE"))||"1005".equals(resultMap.get("TRCODE"))){
								resultMap.put("F1", "退货失败！");
							}else if("1003".equals(resultMap.get("TRCODE"))){
								resultMap.put("F1", "撤销失败！");
							}
						}
					}
				
					}
				String receiveResponseTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
				// A decoded reply is logged both as raw hex and as the decoded map before the
				// receipt is built.
				if (resultMap != null) {
					receiveResponseWriter.write(receiveResponseTime+ "接收十六进制："+resultPackage + "\r\n");
					receiveResponseWriter.write(receiveResponseTime+ "接收参数："+resultMap.toString() + "\r\n");
					receiveResponseWriter.flush();  
					receiveResponseWriter.close();
					
					//打印配置
					Map<String,String>printConfig = new HashMap<String,String>();
		    		
		    		FileInputStream printConfigInputStream = null;
			    	InputStreamReader printConfigInputStreamReader = null;
			    	BufferedReader printConfigReader = null;
		    		String printConfigTempString = null;
			    // The print config maps PAYMENTPLATFORM codes to display names for the transaction
			    // type line, parsed with the same rules as the other files.
			    try {
			    	printConfigInputStream = new FileInputStream(new File(printConfigPath));
			    	printConfigInputStreamReader = new InputStreamReader(printConfigInputStream,"GBK");
			    	printConfigReader = new BufferedReader(printConfigInputStreamReader);
			    	
		    		while((printConfigTempString = printConfigReader.readLine()) != null) {
		    			if(printConfigTempString.indexOf("#")!=-1){
			    			continue;
			    		}
			    		String[] printConfigDTO = printConfigTempString.split("=");
			    		
			    		if(printConfigDTO !=null && printConfigDTO.length==2){
			    			printConfig.put(printConfigDTO[0], printConfigDTO[1]);
			    		}
			    		 
			    	}
			    } catch (Exception e) {
				}finally {
					if (printConfigReader != null) {
						printConfigReader.close();
					}
					if (printConfigInputStreamReader != null) {
						printConfigInputStreamReader.close();
					}
					if (printConfigInputStream != null) {
						printConfigInputStream.close();
					}
				}
				
			    // Receipts are written when printreceitp is "1" or absent.
			    if ("1".equals(saasconfig.get("printreceitp")) || saasconfig.get("printreceitp") == null) {
			    	File receitp = new File(receiptPath);
					// The file is created and then deleted unless yxdy is "1"; the append writer
					// below creates it again, so without yxdy each call starts a fresh receipt and
					// with it receipts pile up in one file.
					if (!receitp.exists()) {
						receitp.createNewFile();
					}
					if (saasconfig.get("yxdy")==null || !"1".equals(saasconfig.get("yxdy"))) {
						receitp.delete();
					}
					// The receipt uses FileWriter with the default charset, unlike the log
					// writers, which choose UTF-8 or GBK.
					BufferedWriter receitpBw = new BufferedWriter(new FileWriter(receitp,true));
					BufferedWriter printReceiptWriter = null;
				    if(saasconfig.get("UTF8BM")!=null && saasconfig.get("UTF8BM").equals("1")){
						printReceiptWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"UTF-8"));
				    }
				    else {
						printReceiptWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logPath,true),"GBK"));
					}
				    // Amounts arrive in cents and are divided by 100, then formatted with two
				    // decimals, so TOTAL_FEE "1234" prints as 12.34.
				    DecimalFormat df = new DecimalFormat("0.00");
					if (resultMap != null) {
						
						String printTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
						// 获取小票 
						if ("1.5".equals(resultMap.get("VERSION"))) {
						// TRCODE "92" gets no title and no merchant header.
						if (saasconfig.get("receipttitle")!=null && !"92".equals(businessData.get("TRCODE"))) {
							receitpBw.write("      "+saasconfig.get("receipttitle").toString() + "\r\n");
						}
						if ("91".equals(businessData.get("TRCODE")) || "Z".equals(resultMap.get("PAYMENTPLATFORM")) || "90".equals(businessData.get("TRCODE")) ) {
							receitpBw.write("    会花券签购单"+"\r\n");
						}
						//商户编号，门店号
						if (!"92".equals(businessData.get("TRCODE"))) {
							receitpBw.write("商户存根联，请妥善保管！"+"\r\n");
							receitpBw.write("----------------------------"+"\r\n");
							// SAASID, NUMID, USERID and OPERATOR_ID must all be set here, or
							// toString throws.
							receitpBw.write("商户编号: "+businessData.get("SAASID").toString()+"\r\n");
							receitpBw.write("门店编号: "+businessData.get("NUMID").toString()+"\r\n");
							receitpBw.write("POS 编号: "+businessData.get("USERID").toString()+"\r\n");
							receitpBw.write("操作员号: "+businessData.get("OPERATOR_ID").toString()+"\r\n");
							receitpBw.write("日期时间: "+printTime+"\r\n");
							receitpBw.write("----------------------------"+"\r\n");
						}
						// "00" and "EB" both count as success for receipt printing.
						if ("00".equals(resultMap.get("RETCODE")) || "EB".equals(resultMap.get("RETCODE"))) {
							if("PAYSUCCESS".equals(resultMap.get("RETMSG"))){
		    					//支付成功
								if ("A".equals(businessData.get("SERVEICETYPE")) || "B".equals(businessData.get("SERVEICETYPE"))) {
									//正常消费小票
		    	    				String transactionType = null;
		    	    				// With no matching print-config entry transactionType stays
		    	    				// null, and the receipt line shows "null".
		    	    				if(resultMap.get("PAYMENTPLATFORM")!=null){
		    		    				for(Map.Entry<String, String> entry:printConfig.entrySet()){    
		    		    					String key =entry.getKey().toString();
		    		    					String value =entry.getValue().toString();
		    		    					if(resultMap.get("PAYMENTPLATFORM").equals(key)){
		    		    						transactionType = value + "-消费";
		    		    						break;
		    		    					}
		    	    					}  
		    	    				}
		    	    				
		    	    				String orderPrice = null;
		    	    				if (resultMap.get("TOTAL_FEE") !=null) {
		    	    					orderPrice = df.format(Double.valueOf(resultMap.get("TOTAL_FEE").toString())/100);
									}
		    	    				String payAmount = null;
		    	    				String storeDisAmount = null;
		    	    				String otherDisAmount =null;
		    	    				if (resultMap.get("F2") !=null) {
		    	    					// In this layout F2 is "[pay|store|other|...]": the
		    	    					// brackets are removed and the text is split on '|', so
		    	    					// "[1000|200|0|0|0|0]" gives 10.00, 2.00 and 0.00. Fewer
		    	    					// than three parts throws an index error.
		    	    					String[] datas = resultMap.get("F2").toString().trim().replaceAll("\\[", "").replaceAll("\\]", "").split("\\|");
		    	    					payAmount = datas[0]!=null ? df.format(Double.valueOf(datas[0])/100) : "0";	
		    	    					storeDisAmount = datas[1]!=null ? df.format(Double.valueOf(datas[1])/100) : "0";	
		    	    					otherDisAmount = datas[2]!=null ? df.format(Double.valueOf(datas[2])/100) : "0";	
		    						}else {
		    							payAmount = "0";
		    	    					storeDisAmount = "0";
		    	    					otherDisAmount = "0";
		    	    					// When F2 is absent it is made up in the same bracketed
		    	    					// layout, so the logged and returned map carry it;
		    	    					// TOTAL_FEE "500" gives "[0500|0|0|0|0|0]", and the paid
		    	    					// amount falls back to the order price.
		    	    					resultMap.put("F2", resultMap.get("TOTAL_FEE") !=null ?"["+""+"0"+ resultMap.get("TOTAL_FEE").toString()+"|0|0|0|0|0]" : "[0|0|0|0|0|0]");
		    	    					payAmount = orderPrice;
		    	    				}

		    						receitpBw.write("交易类型: "+transactionType+"\r\n");
									receitpBw.write("订 单 号:"+"\r\n"+businessData.get("OUT_TRADE_NO") +"\r\n");
									if(resultMap.get("TRADE_NO")!=null){
										receitpBw.write("交 易 号:"+"\r\n"+resultMap.get("TRADE_NO")+"\r\n");
									}
								
									// PAYMENTPLATFORM must be set here, since equals is called on
									// it; platform Z prints only order and discount lines.
									if(resultMap.get("PAYMENTPLATFORM").equals("Z")){
										if(orderPrice!=null){
											receitpBw.write("订单金额: "+orderPrice+"元"+"\r\n");
		    							}
		    							receitpBw.write("优惠金额: "+payAmount+"元"+"\r\n");
									}else{
										if(orderPrice!=null){
											receitpBw.write("订单金额: "+orderPrice+"元"+"\r\n");
		    							}
		    							receitpBw.write("实扣金额: "+payAmount+"元"+"\r\n");
		    							receitpBw.write("商户优惠金额: "+storeDisAmount+"元"+"\r\n");
		    							receitpBw.write("其它优惠金额: "+otherDisAmount+"元"+"\r\n");
									}
									if("3".equals(resultMap.get("PAYMENTPLATFORM")) && resultMap.get("SUBJECT")!=null){
										receitpBw.write("支付宝账号: "+resultMap.get("SUBJECT").toString()+"\r\n");
									}
			    					receitpBw.write("\r\n");
			    					receitpBw.write("\r\n");
			    					String payedTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			    					if(resultMap.get("PAYMENTPLATFORM").equals("Z")){
									    printReceiptWriter.write(payedTime+"会花券消费小票打印成功 接收参数："+resultMap.toString() + "\r\n");
			    					}else{
									    printReceiptWriter.write(payedTime+"支付小票打印成功 接收参数："+resultMap.toString() + "\r\n");
			    					}
								}
							}
		    				// Refund, cancel and pay-cancel results share one receipt, printed
		    				// only for service types C, E or B.
		    				if("REFUNDSUCCESS".equals(resultMap.get("RETMSG")) || "CANCELSUCCESS".equals(resultMap.get("RETMSG")) || "PAYCANCEL".equals(resultMap.get("RETMSG"))){
		    					//退货和撤销
		    					if ("C".equals(businessData.get("SERVEICETYPE")) || "E".equals(businessData.get("SERVEICETYPE")) || "B".equals(businessData.get("SERVEICETYPE"))) {
		    						//退款小票
		    	    				String transactionTypet = null;
	    		    				// Unlike the payment lookup, this loop does not null-check
	    		    				// PAYMENTPLATFORM, so a missing value throws when the print
	    		    				// config has entries.
	    		    				for(Map.Entry<String, String> entry:printConfig.entrySet()){    
	    		    					String key =entry.getKey().toString();
	    		    					String value =entry.getValue().toString();
	    		    					if(resultMap.get("PAYMENTPLATFORM").equals(key)){
	    		    						transactionTypet = value + "-退款";
	    		    						break;
	    		    					}
	    	    					}  
		    						// This amount is plain double concatenation rather than the
		    						// two-decimal format, so "1234" gives "-12.34" and "1200"
		    						// gives "-12.0".
		    						String refundAmount = resultMap.get("TOTAL_FEE")!=null ? "-"+Double.parseDouble((String)resultMap.get("TOTAL_FEE"))/100 : null;
		    						
		    						receitpBw.write("交易类型: "+transactionTypet+"\r\n");
									receitpBw.write("订 单 号:"+"\r\n"+businessData.get("OUT_TRADE_NO") +"\r\n");
			    					
									if (resultMap.get("OUT_REQUEST_NO")!=null && !"Z".equals(resultMap.get("PAYMENTPLATFORM"))) {
										receitpBw.write("退款单号:"+"\r\n"+resultMap.get("OUT_REQUEST_NO")+"\r\n");
									}
									
									if (resultMap.get("PAYMENTPLATFORM")!=null && "Z".equals(resultMap.get("PAYMENTPLATFORM")) && resultMap.get("TRADE_NO") !=null) {
			    						receitpBw.write("交易号:"+"\r\n"+resultMap.get("TRADE_NO")  +"\r\n");
									}
									
									if (resultMap.get("PAYMENTPLATFORM")!=null && !"Z".equals(resultMap.get("PAYMENTPLATFORM"))) {
										if(refundAmount!=null){
			    							receitpBw.write("订单金额: "+refundAmount+"元"+"\r\n");
			    						}
										receitpBw.write("实扣金额: "+"0"+"元"+"\r\n");
				    					receitpBw.write("商户优惠金额: "+"0"+"元"+"\r\n");
				    					receitpBw.write("其它优惠金额: "+"0"+"元"+"\r\n");
									}
									
									receitpBw.write("\r\n");
			    					receitpBw.write("\r\n");
			    					
			    					String refundTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			    					if(resultMap.get("PAYMENTPLATFORM")!=null && "Z".equals(resultMap.get("PAYMENTPLATFORM"))){
									    printReceiptWriter.write(refundTime+"会花券退款小票打印成功 接收参数："+resultMap.toString() + "\r\n");
			    					}else{
									    printReceiptWriter.write(refundTime+"退款小票打印成功 接收参数："+resultMap.toString() + "\r\n");
			    					}
								}
		    				}
		    				//会花券消费和退货
		    				if ("00".equals(resultMap.get("RETCODE")) && "OK".equals(resultMap.get("RETMSG")) && "91".equals(resultMap.get("TRCODE"))) {
		    					receitpBw.write("交易类型: 会花券-消费"+"\r\n");
		    					receitpBw.write("订 单 号:"+"\r\n"+businessData.get("OUT_TRADE_NO")+"\r\n");
		    					if (resultMap.get("TRADE_NO")!=null) {
		    						receitpBw.write("交易号:"+"\r\n"+resultMap.get("TRADE_NO")+"\r\n");
		    					}
		    					if (resultMap.get("QR_CODE")!=null) {
		    						receitpBw.write("金额:"+"\r\n"+df.format(Double.valueOf(resultMap.get("QR_CODE").toString())/100)+"元"+"\r\n");
		    					}
		    					printReceiptWriter.write(printTime+"会花券小票打印成功 接收参数："+resultMap.toString()+"\r\n");
		    				}else if ("00".equals(resultMap.get("RETCODE")) && "OK".equals(resultMap.get("RETMSG")) && ("90".equals(resultMap.get("TRCODE")) || "93".equals(resultMap.get("TRCODE")))) {
		    					receitpBw.write("交易类型: 会花券-退货"+"\r\n");
		    					receitpBw.write("订 单 号:"+"\r\n"+businessData.get("OUT_TRADE_NO")+"\r\n");
		    					if (resultMap.get("TRADE_NO")!=null) {
		    						receitpBw.write("交易号:"+"\r\n"+resultMap.get("TRADE_NO")+"\r\n");
		    					}
		    					if (resultMap.get("QR_CODE")!=null) {
		    						receitpBw.write("金额:"+"\r\n"+"-"+df.format(Double.valueOf(resultMap.get("QR_CODE").toString())/100)+"元"+"\r\n");
		    					}
		    					printReceiptWriter.write(printTime+"会花券小票打印成功 接收参数："+resultMap.toString()+"\r\n");
		    				}
						}
						// A logout summary is printed for platform YD with service type C and a
						// SUCCESS reply; a missing total prints as "null".
						if("YD".equals(businessData.get("PAYMENTPLATFORM")) && "C".equals(businessData.get("SERVEICETYPE")) && "00".equals(resultMap.get("RETCODE")) && "SUCCESS".equals(resultMap.get("RETMSG"))){
		    				String totalFee = resultMap.get("TOTAL_FEE")!=null ? df.format(Double.valueOf(resultMap.get("TOTAL_FEE").toString())/100) : null;
	    					String returnTotalFee = resultMap.get("RETURN_TOTAL_FEE")!=null ? df.format(Double.valueOf(resultMap.get("RETURN_TOTAL_FEE").toString())/100) : null;
	    					
	    					receitpBw.write("交易类型: "+"登出"+"\r\n");
		    				if(resultMap.get("COUNT")!=null){
		    					receitpBw.write("支付总笔数: "+resultMap.get("COUNT")+"笔"+"\r\n");
		    				}
	    					receitpBw.write("支付总金额: "+totalFee+"元"+"\r\n");
	    					if(resultMap.get("RETURN_COUNT")!=null){
		    					receitpBw.write("退款总笔数: "+resultMap.get("RETURN_COUNT")+"笔"+"\r\n");
		    				}
	    					receitpBw.write("退款总金额: "+returnTotalFee+"元"+"\r\n");
	    					String dlTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	    					printReceiptWriter.write(dlTime+"登出成功"+ "\r\n");
		    			}
						// Blank lines are added for paper feed when cutpaper is configured; in
						// this layout a lowercase "cutpaper" value in the request overrides the
						// config, so a value of 3 writes three lines holding a single space.
						if(saasconfig.get("cutpaper")!=null){
		    				if(businessData.get("cutpaper")!=null){
		    					int cutPaper = Integer.parseInt(businessData.get("cutpaper").toString());
		    					for(int i =0 ;i< cutPaper;i++){
		    						receitpBw.write(" " + "\r\n");
				    			}
		    				}else{
	    						int cutPaper = Integer.parseInt(saasconfig.get("cutpaper").toString());
		    					for(int i =0 ;i< cutPaper;i++){
		    						receitpBw.write(" " + "\r\n");
				    			}
		    				}
		    			}
						}else {
							
							//非1.5版本
							if (saasconfig.get("receipttitle")!=null && !"92".equals(businessData.get("TRCODE"))) {
								receitpBw.write("      "+saasconfig.get("receipttitle").toString() + "\r\n");
							}
							if ("91".equals(businessData.get("TRCODE")) || "90".equals(businessData.get("TRCODE"))|| "93".equals(businessData.get("TRCODE"))) {
								receitpBw.write("      会花券签购单"+"\r\n");
							}
							//商户编号，门店号
							if (!"92".equals(businessData.get("TRCODE"))) {
								receitpBw.write("商户存根联，请妥善保管！"+"\r\n");
								receitpBw.write("----------------------------"+"\r\n");
								receitpBw.write("商户编号: "+businessData.get("SAASID").toString()+"\r\n");
								receitpBw.write("门店编号: "+businessData.get("NUMID").toString()+"\r\n");
								receitpBw.write("POS 编号: "+businessData.get("USERID").toString()+"\r\n");
								receitpBw.write("操作员号: "+businessData.get("OPERATOR_ID").toString()+"\r\n");
								receitpBw.write("日期时间: "+printTime+"\r\n");
								receitpBw.write("----------------------------"+"\r\n");
							}
							if ("00".equals(resultMap.get("RETCODE")) || "EB".equals(resultMap.get("RETCODE"))) {
								if("PAYSUCCESS".equals(resultMap.get("RETMSG"))){
		    					//支付成功
									if ("1".equals(businessData.get("SERVEICETYPE")) || "2".equals(businessData.get("SERVEICETYPE")) || "4".equals(businessData.get("SERVEICETYPE"))) {
										//正常消费小票
			    	    				String transactionType = null;
			    	    				if(resultMap.get("PAYMENTPLATFORM")!=null){
			    		    				for(Map.Entry<String, String> entry:printConfig.entrySet()){    
			    		    					String key =entry.getKey().toString();
			    		    					String value =entry.getValue().toString();
			    		    					if(resultMap.get("PAYMENTPLATFORM").equals(key)){
			    		    						transactionType = value + "-消费";
			    		    						break;
			    		    					}
			    	    					}  
			    	    				}
										
										
			    	    				String orderPrice = null;
			    	    				if (resultMap.get("TOTAL_FEE") !=null) {
			    	    					orderPrice = df.format(Double.valueOf(resultMap.get("TOTAL_FEE").toString())/100);
										}
			    	    				String payAmount = null;
			    	    				String storeDisAmount = null;
			    	    				String otherDisAmount =null;
			    	    				String branDisAmount = null;
			    	    				
			    	    				if (resultMap.get("F2") !=null) {
			    	    					// In this layout F2 has no brackets: "1000|200|0|50"
			    	    					// gives 10.00, 2.00 and 0.00, and a fourth part gives
			    	    					// the brand discount, here 0.50.
			    	    					String[] datas =  resultMap.get("F2").toString().trim().split("\\|");
			    	    					payAmount = datas[0]!=null ? df.format(Double.valueOf(datas[0])/100) : "0";	
			    	    					storeDisAmount = datas[1]!=null ? df.format(Double.valueOf(datas[1])/100) : "0";	
			    	    					otherDisAmount = datas[2]!=null ? df.format(Double.valueOf(datas[2])/100) : "0";	
			    	    					if (datas.length>3) {
			    	    						//第四段为品牌优惠金额
			    	    						branDisAmount = df.format(Double.valueOf(datas[3])/100);
											}
			    						}else {
			    							payAmount = orderPrice;
					    	    				storeDisAmount = "0";
					    	    				otherDisAmount = "0";
					    	    				// Without F2, the made-up value has the form
					    	    				// "TOTAL|0|0|" with no brackets, and the paid amount
					    	    				// equals the order price.
					    	    				resultMap.put("F2", resultMap.get("TOTAL_FEE") != null ? (resultMap.get("TOTAL_FEE").toString()+"|0"+"|0|") : "0|0|0|" );
		    	    						}
			    						
			    						receitpBw.write("交易类型: "+transactionType+"\r\n");
										receitpBw.write("订 单 号:"+"\r\n"+businessData.get("OUT_TRADE_NO") +"\r\n");
		    							if(resultMap.get("TRADE_NO")!=null){
		    								receitpBw.write("交 易 号:"+"\r\n"+resultMap.get("TRADE_NO")+"\r\n");
		    							}
		    							if(orderPrice!=null){
		    								receitpBw.write("订单金额: "+orderPrice+"元"+"\r\n");
			    						}
			    						receitpBw.write("实扣金额: "+payAmount+"元"+"\r\n");
										receitpBw.write("商户优惠金额: "+storeDisAmount+"元"+"\r\n");
			    						receitpBw.write("其它优惠金额: "+otherDisAmount+"元"+"\r\n");
										if(branDisAmount!=null){
											receitpBw.write("品牌优惠金额: "+branDisAmount+"元"+"\r\n");
			    						}
										if("3".equals(resultMap.get("PAYMENTPLATFORM"))){
											if(resultMap.get("SUBJECTW")!=null){
												receitpBw.write("支付宝账号: "+resultMap.get("SUBJECT").toString()+"\r\n");
											}
										}
				    					receitpBw.write("\r\n");
				    					receitpBw.write("\r\n");
				    					String payedTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
									    printReceiptWriter.write(payedTime+"支付小票打印成功 接收参数："+resultMap.toString() + "\r\n");
									}
								}
								if("REFUNDSUCCESS".equals(resultMap.get("RETMSG")) || "CANCELSUCCESS".equals(resultMap.get("RETMSG")) || "PAYCANCEL".equals(resultMap.get("RETMSG"))){
		    					//退货和撤销
									if ("3".equals(businessData.get("SERVEICETYPE")) || "2".equals(businessData.get("SERVEICETYPE")) || "5".equals(businessData.get("SERVEICETYPE")) || "4".equals(businessData.get("SERVEICETYPE"))) {
			    						//退款小票
			    	    				String transactionTypet = null;
			    	    				if(resultMap.get("PAYMENTPLATFORM")!=null){
			    		    				for(Map.Entry<String, String> entry:printConfig.entrySet()){    
			    		    					String key =entry.getKey().toString();
			    		    					String value =entry.getValue().toString();
			    		    					if(resultMap.get("PAYMENTPLATFORM").equals(key)){
			    		    						transactionTypet = value + "-退款";
			    		    						break;
			    		    					}
			    	    					}  
			    	    				}
			    						String refundAmount = resultMap.get("TOTAL_FEE")!=null ? "-"+Double.parseDouble((String)resultMap.get("TOTAL_FEE"))/100 : null;
			    						receitpBw.write("交易类型: "+transactionTypet+"\r\n");
										receitpBw.write("订 单 号:"+"\r\n"+businessData.get("OUT_TRADE_NO") +"\r\n");
										
		    							if (resultMap.get("OUT_REQUEST_NO")!=null) {
		    								receitpBw.write("退款单号:"+"\r\n"+resultMap.get("OUT_REQUEST_NO")+"\r\n");
			    						}
			    						if(refundAmount!=null){
			    							receitpBw.write("订单金额: "+refundAmount+"元"+"\r\n");
			    						}
			    						receitpBw.write("实扣金额: "+"0"+"元"+"\r\n");
				    					receitpBw.write("商户优惠金额: "+"0"+"元"+"\r\n");
				    					receitpBw.write("其它优惠金额: "+"0"+"元"+"\r\n");
				    					receitpBw.write("\r\n");
				    					receitpBw.write("\r\n");
				    					
				    					String refundTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
									    printReceiptWriter.write(refundTime+"退款小票打印成功 就收参数："+resultMap.toString() + "\r\n");
									}
		    					
								}
								//会花券消费和退货
								if ("00".equals(resultMap.get("RETCODE")) && "OK".equals(resultMap.get("RETMSG")) && "91".equals(resultMap.get("TRCODE"))) {
									receitpBw.write("交易类型: 会花券-消费"+"\r\n");
									receitpBw.write("订 单 号:"+"\r\n"+businessData.get("OUT_TRADE_NO")+"\r\n");
									if (resultMap.get("TRADE_NO")!=null) {
										receitpBw.write("交易号:"+"\r\n"+resultMap.get("TRADE_NO")+"\r\n");
									}
									if (resultMap.get("QR_CODE")!=null) {
										receitpBw.write("金额:"+"\r\n"+df.format(Double.valueOf(resultMap.get("QR_CODE").toString())/100)+"元"+"\r\n");
									}
									String hhqTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
									printReceiptWriter.write(hhqTime+"会花券小票打印成功 接收参数："+resultMap.toString()+"\r\n");
								}else if ("00".equals(resultMap.get("RETCODE")) && "OK".equals(resultMap.get("RETMSG")) && ("90".equals(resultMap.get("TRCODE")) || "93".equals(resultMap.get("TRCODE")))) {
									receitpBw.write("交易类型: 会花券-退货"+"\r\n");
									receitpBw.write("订 单 号:"+"\r\n"+businessData.get("OUT_TRADE_NO")+"\r\n");
									if (resultMap.get("TRADE_NO")!=null) {
										receitpBw.write("交易号:"+"\r\n"+resultMap.get("TRADE_NO")+"\r\n");
									}
									if (resultMap.get("QR_CODE")!=null) {
										receitpBw.write("金额:"+"\r\n"+"-"+df.format(Double.valueOf(resultMap.get("QR_CODE").toString())/100)+"元"+"\r\n");
									}
									printReceiptWriter.write(printTime+"会花券小票打印成功 接收参数："+resultMap.toString()+"\r\n");
								}
								
							}
							
							if("YD".equals(businessData.get("PAYMENTPLATFORM")) && "C".equals(businessData.get("SERVEICETYPE")) && "00".equals(resultMap.get("RETCODE")) && "SUCCESS".equals(resultMap.get("RETMSG"))){
			    				String totalFee = resultMap.get("TOTAL_FEE")!=null ? df.format(Double.valueOf(resultMap.get("TOTAL_FEE").toString())/100) : null;
		    					String returnTotalFee = resultMap.get("RETURN_TOTAL_FEE")!=null ? df.format(Double.valueOf(resultMap.get("RETURN_TOTAL_FEE").toString())/100) : null;
		    					
		    					receitpBw.write("交易类型: "+"登出"+"\r\n");
			    				if(resultMap.get("COUNT")!=null){
			    					receitpBw.write("支付总笔数: "+resultMap.get("COUNT")+"笔"+"\r\n");
			    				}
		    					receitpBw.write("支付总金额: "+totalFee+"元"+"\r\n");
		    					if(resultMap.get("RETURN_COUNT")!=null){
			    					receitpBw.write("退款总笔数: "+resultMap.get("RETURN_COUNT")+"笔"+"\r\n");
			    				}
		    					receitpBw.write("退款总金额: "+returnTotalFee+"元"+"\r\n");
		    					String dlTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		    					printReceiptWriter.write(dlTime+"登出成功"+ "\r\n");
			    			}
							
							// Here the request override is read under the uppercase key
							// "CUTPAPER".
							if(saasconfig.get("cutpaper")!=null){
			    				//优先使用传入的CUTPAPER
			    				if(businessData.get("CUTPAPER")!=null){
			    					int cutPaper = Integer.parseInt(businessData.get("CUTPAPER").toString());
			    					for(int i =0 ;i< cutPaper;i++){
			    						receitpBw.write(" " + "\r\n");
					    			}
			    				}else{
		    						int cutPaper = Integer.parseInt(saasconfig.get("cutpaper").toString());
			    					for(int i =0 ;i< cutPaper;i++){
			    						receitpBw.write(" " + "\r\n");
					    			}
			    				}
			    			}
						}
					}
				    // Both writers are closed only when receipts are enabled; the map is returned
				    // either way.
				    receitpBw.close();
				    printReceiptWriter.close();
				}
				return resultMap;
			}
		    else {
				// With no reply the order number and merchant id are logged, and the returned
				// failure map echoes OUT_TRADE_NO so the caller can match it to its order.
				receiveResponseWriter.write(receiveResponseTime + "通信异常！或前置机无应答！商户订单号："+businessData.get("OUT_TRADE_NO")+" 商户号："+businessData.get("SAASID")+ "\r\n");
				receiveResponseWriter.close();
				
				Map<String, Object> failData = new HashMap<String, Object>();
				failData.put("RETCODE", "EE");
				failData.put("F1", "通信异常！");
				failData.put("OUT_TRADE_NO", businessData.get("OUT_TRADE_NO"));
				return failData;
			}
		}
		else {
			// This map is returned before any log is written, because the base directory was never
			// confirmed.
			Map<String, String> failData = new HashMap<String, String>();
			failData.put("RETCODE", "EE");
			failData.put("F1", "配置文件路径不正确！");
			return failData;
		}
	}
	
	/**
	 * Reads two hex characters per byte, in either case since parseInt uses radix 16; "0AFF" gives
	 * {0x0A, (byte) 0xFF}, because 255 cast to byte is -1. An odd-length string throws at its last
	 * character.
	 */
	public static byte[] hexToBytes(String hex){
		byte[] bArr=hex.getBytes();
		byte[] bArr1 = new byte[bArr.length/2];
		for (int i=0,j=bArr.length;i<j;i+=2){
			byte b=(byte) Integer.parseInt(new String(bArr,i,2),16);
			bArr1[i/2]=b;
		}
		return bArr1;
	}
	
	// 以传入的密钥字符串作为DES密钥，加密报文字节
	public static byte[] desEncrypt(byte[] clearText,String key) {
        // The key text in the default charset becomes the DES key, and Cipher.getInstance("DES")
        // uses the provider's default mode and padding; any failure is printed and null is
        // returned.
        try {
            // 创建密钥
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "DES");
            // 实例化Cipher对象，它用于完成实际的加密操作
            Cipher cipher = Cipher.getInstance("DES");
            // 初始化Cipher对象，设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            return cipher.doFinal(clearText);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
		return null;
	}
	
	// 判断配置文件是否存在
	public static boolean hasConfigFile(String root) {
		// root must end with a separator, as both callers' paths do; the result is just whether
		// that file exists.
		String thePath = root+"config"+ fileSeparator + "miyaConfig.txt";
		File file = new File(thePath);
		if (file.exists()) {
			return true;
		} else {
			return false;
		}
	}
}
