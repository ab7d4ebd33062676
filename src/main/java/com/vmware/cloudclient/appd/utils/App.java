package com.vmware.cloudclient.appd.utils;

import com.vmware.cloudclient.plugins.utils.SSLHTTPClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Test Application to confirm basic connectivity to the vRealize Operations APPD REST API
 * 
 */
public class App 
{
	
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
        App app = new App();
        String cloudProviders = app.fetchAppDJSONData("https://appd-server.example:8443/darwin/api/2.0/cloud-provider?page=0&page-size=1");
       
        System.out.println(cloudProviders);
        
    }
    
    /**
     * Fetches JSON data from the given URL for manual testing.
     * @param url
     * @return
     */
    
    private String fetchAppDJSONData(String url) {
    	String data = "";
    	String User = "test.user@mail.example";
    	String Password = "PASSWORD_PLACEHOLDER";
    	String contentType = "application/json";
        try {
          String credentials = this.GetBaseEncodedCredentials(User, Password);
    	  HttpClient httpclient = new DefaultHttpClient();
    	  
    	  // The server's certificate must be in the trust store (a self-signed one too)
    	  httpclient = SSLHTTPClient.wrapClient(httpclient);
    	 
          HttpGet httpGet = new HttpGet(url);

          httpGet.setHeader("Authorization", "Basic " + credentials);
          httpGet.setHeader("Content-Type", contentType);
          httpGet.setHeader("Accept", contentType);
          
          HttpResponse response = httpclient.execute(httpGet);
          HttpEntity entity = response.getEntity();
          InputStream content = entity.getContent();
          BufferedReader in = new BufferedReader(
                  new InputStreamReader(content));
          data = null;
          String jsonString;
          while ((jsonString = in.readLine()) != null) {
              data = (data == null) ? jsonString : data + jsonString; 
          }
         
          httpclient.getConnectionManager().shutdown();         
        }
        catch (ClientProtocolException e) {
        	e.printStackTrace();  
        }
        catch (IllegalStateException e) {
        	e.printStackTrace();      
        }
        catch (IOException e) {
        	e.printStackTrace();      
        }
        
        return data;
    }
  
 
  /**
   * Encodes the authorization username:password to HTTP base64 Headers verses the URL request. 
   * @param User Darwin/APPD Username
   * @param Password Darwin/APPD Password
   * @return encoded string to pass
   */
  
  private String GetBaseEncodedCredentials(String User, String Password) {
      byte[] authEncBytes = Base64.encodeBase64(String.format("%s:%s", User, Password).getBytes());
      return new String(authEncBytes);
  }
  
  


}
