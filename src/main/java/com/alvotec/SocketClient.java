/*
 * Sends one request on a new TCP connection and returns the reply. It reads until the two-byte
 * big-endian length prefix plus that many bytes have arrived or the stream ends, and any exception
 * gives null.
 */
package com.alvotec;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketClient {
	
	public static int BUFFER_SIZE = 819200;


	public static byte[] sendAndReceive(String ip, int port, byte[] msg,int timeout) {

		Socket client = null;

		OutputStream out = null;

		InputStream in = null;

		byte[] receives = null;
		try {

			client = new Socket(ip, port);
			
			// timeout is in seconds; a read blocking longer throws, and the call then returns
			// null.
			client.setSoTimeout(timeout*1000);
			 

			out = client.getOutputStream();

			out.write(msg);

			out.flush();
	  

			in = client.getInputStream();


			byte[] b = new byte[BUFFER_SIZE];

			int i = in.read(b);

			if (i <= 0)
				return null;

			// 报文前两字节为长度，分段到达时读满整个报文
			while (i < 2 + (((b[0] & 0xFF) << 8) | (b[1] & 0xFF))) {
				// A prefix of 0x00 0x10 keeps reading until 18 bytes are held.
				int n = in.read(b, i, b.length - i);
				if (n < 0)
					break;
				i += n;
			}

			receives = new byte[i];

			System.arraycopy(b, 0, receives, 0, i);
			
 
		}catch(Exception e){
 
			return null;
			
		}finally {
			try {
				if (in != null)
					in.close();

				if (out != null)
					out.close();

				if (client != null)
					client.close();
			} catch (Exception e) {  

			}
			
		} 
		return receives;

	}

}
