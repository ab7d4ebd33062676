package com.vmware.cloudclient.appd.utils;

import com.vmware.cloudclient.core.authentication.AuthHelper;
import com.vmware.cloudclient.core.authentication.SessionInfo;
import com.vmware.cloudclient.exception.CloudClientException;
import com.vmware.cloudclient.plugins.utils.SSLHTTPClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.sf.json.JSONObject;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * This class deals with executing darwin REST API to control vRealize Operations
 */

public class AppDHelper {
  static int Port = 8443;
  static String BaseUrl = "https://%s:%s/darwin/api/2.0/%s";// Base supported url for darwin API calls

  public String appDPort = "8443";
  public String appdServer = "";
  public String appdUsername ="";
  public String appdPassword = ""; 
  
  /**
   * Base method for executing an AppD REST API GET call on vRealize Operations. Returns all data in JSON format
   * @param url
   * @return
   * @throws Exception
   */
  public static String getJSONDataFromAppD(String url) throws Exception{
    return JSONObject.fromObject( fetchAppDJSONData(url,"")).toString(2); 
  }
  
  /**
   * Base method for executing an AppD REST API POST call on vRealize Operations. Returns all data in JSON format
   * @param url
   * @return
   * @throws Exception
   */
  public static String postJSONDataFromAppD(String url, String data) throws Exception{
    return JSONObject.fromObject( postAppDJSONData(url, data)).toString(2); 
  }
  
  /**
   * Base method for executing an AppD REST API DELETE call on vRealize Operations. Returns all data in JSON format
   * @param url
   * @return
   * @throws Exception
   */
  public static String deleteJSONDataFromAppD(String url, String data) throws Exception{
    return JSONObject.fromObject( deleteAppDJSONData(url, data)).toString(2); 
  }
  
  /**
   * Executes a POST to vRops with a specific URL. To be used for creating items.
   * @param pUrl
   * @param data
   * @return
   * @throws Exception
   */
  private static String postAppDJSONData(String pUrl, String data) throws Exception{
    
    if(null == SessionInfo.getHelperByName("AppDHelper") ){
      throw new CloudClientException("Authentication Error : Login required.");
    }
    
    // Obtain the stored session data for the Darwin host
    AppDSessionData sessionData = (AppDSessionData)SessionInfo.getHelperByName("AppDHelper");
    String User = sessionData.appdUsername;
    String Password =  sessionData.appdPassword; 
    String url = String.format(BaseUrl, sessionData.appdServer,sessionData.appDPort,pUrl);
    
    String contentType = "application/json";
    String outputStr = "";
    
    try {
      String credentials = AuthHelper.GetBaseEncodedCredentials(User, Password);
     
      HttpClient httpclient = new DefaultHttpClient();
      HttpPost httpPost = null;
      // The server's certificate must be in the trust store (a self-signed one too)
      httpclient = SSLHTTPClient.wrapClient(httpclient);
     
        httpPost = new HttpPost(url);

        httpPost.setHeader("Authorization", "Basic " + credentials);
        httpPost.setHeader("Content-Type", contentType);
        httpPost.setHeader("Accept", contentType);
        
        if(null != data && 0 != data.length()){
          StringEntity params =new StringEntity(data);
          httpPost.setEntity(params);
        }
      
        
        try {
        HttpResponse response = httpclient.execute(httpPost);
        HttpEntity entity = response.getEntity();
        InputStream content = entity.getContent();
        BufferedReader in = new BufferedReader(
                new InputStreamReader(content));
        String jsonString;
  
        while ((jsonString = in.readLine()) != null) {
            outputStr += jsonString; 
        }
        
        } finally {
          httpclient.getConnectionManager().shutdown();
        }
      
    }catch (ClientProtocolException e) {
      e.printStackTrace();  
    }
    catch (IllegalStateException e) {
      e.printStackTrace();      
    }
    catch (IOException e) {
      e.printStackTrace();      
      throw e;
    }
    return  outputStr;
  }
  
  /**
   * 
   * Executes a DELETE call to vRops using the specified URL.
   * @param pUrl
   * @param data
   * @return
   * @throws Exception
   */
  private static String deleteAppDJSONData(String pUrl, String data) throws Exception{
    
    if(null == SessionInfo.getHelperByName("AppDHelper") ){
      throw new CloudClientException("Authentication Error : Login required.");
    }
    
    // Obtain the stored session data for the Darwin host
    AppDSessionData sessionData = (AppDSessionData)SessionInfo.getHelperByName("AppDHelper");
    String User = sessionData.appdUsername;
    String Password =  sessionData.appdPassword; 
    String url = String.format(BaseUrl, sessionData.appdServer,sessionData.appDPort,pUrl);

    String contentType = "application/json";
    String outputStr = "";

    try {
      String credentials = AuthHelper.GetBaseEncodedCredentials(User, Password);

      HttpClient httpclient = new DefaultHttpClient();
      HttpDelete httpDel = null;
      // The server's certificate must be in the trust store (a self-signed one too)
      httpclient = SSLHTTPClient.wrapClient(httpclient);


      httpDel = new HttpDelete(url);

      httpDel.setHeader("Authorization", "Basic " + credentials);
      httpDel.setHeader("Content-Type", contentType);
      httpDel.setHeader("Accept", contentType);


      try {
      HttpResponse response = httpclient.execute(httpDel);
      HttpEntity entity = response.getEntity();
      InputStream content = entity.getContent();
      BufferedReader in = new BufferedReader(
              new InputStreamReader(content));
      String jsonString;

      while ((jsonString = in.readLine()) != null) {
        outputStr += jsonString; 
      }

      } finally {
        httpclient.getConnectionManager().shutdown();
      }

    }catch (ClientProtocolException e) {
      e.printStackTrace();  
    }
    catch (IllegalStateException e) {
      e.printStackTrace();      
    }
    catch (IOException e) {
      e.printStackTrace();      
      throw e;
    }
    return  outputStr;
  }
  
  
  
  /**
   * Executes a GET call to vRops using the specified URL.
   * @param pUrl
   * @param data
   * @return
   * @throws Exception
   */
  
  private static String fetchAppDJSONData(String pUrl, String data) throws Exception{
    
    if(null == SessionInfo.getHelperByName("AppDHelper") ){
      throw new CloudClientException("Authentication Error : Login required.");
    }
    
    // Obtain the stored session data for the Darwin host
    AppDSessionData sessionData = (AppDSessionData)SessionInfo.getHelperByName("AppDHelper");
    String User = sessionData.appdUsername;
    String Password =  sessionData.appdPassword; 
    String url = String.format(BaseUrl, sessionData.appdServer,sessionData.appDPort,pUrl);
    
    String contentType = "application/json";

    try {
      String credentials = AuthHelper.GetBaseEncodedCredentials(User, Password);
      HttpClient httpclient = new DefaultHttpClient();
      
      // The server's certificate must be in the trust store (a self-signed one too)
      httpclient = SSLHTTPClient.wrapClient(httpclient);
     
      HttpGet httpGet = new HttpGet(url);

      httpGet.setHeader("Authorization", "Basic " + credentials);
      httpGet.setHeader("Content-Type", contentType);
      httpGet.setHeader("Accept", contentType);
      
      try {
      HttpResponse response = httpclient.execute(httpGet);
      HttpEntity entity = response.getEntity();
      InputStream content = entity.getContent();
      BufferedReader in = new BufferedReader(
              new InputStreamReader(content));
      String jsonString;
      data = null;
      while ((jsonString = in.readLine()) != null) {
      
          data = (data == null) ? jsonString : data + jsonString; 
      }
      
      in.close();
      } finally {
        httpclient.getConnectionManager().shutdown();
      }
    }catch (ClientProtocolException e) {
      e.printStackTrace();  
    }
    catch (IllegalStateException e) {
      e.printStackTrace();      
    }
    catch (IOException e) {
      e.printStackTrace();      
      throw e;
    }
    return data;
  }
  

}
