/*
 * Times each outgoing RestTemplate request with one static timer shared by every instance, tagging
 * each sample with the target host and, when the timer's configuration is verbose, the full
 * request URI. The timer and its configuration are looked up once, when the class is loaded.
 */
package com.vmware.vcac.platform.metrics.httpclient;

import com.codahale.metrics.MetricRegistry;
import com.vmware.vcac.platform.metrics.Configuration;
import com.vmware.vcac.platform.metrics.MetricsConfiguration;
import com.vmware.vcac.platform.metrics.MetricsLogger;
import com.vmware.vcac.platform.metrics.Timer;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * A reusable {@link ClientHttpRequestInterceptor} for producing client request 
 * metrics on behalf of a RestTemplate.
 */
public class MetricsHttpRequestInterceptor implements ClientHttpRequestInterceptor {
	
	private static final String requestTimerName = MetricRegistry.name("vcac.metrics", "httpclient");
	private static final Timer requestTimer = Timer.timer(requestTimerName);
	
	private static final MetricsConfiguration requestTimerConfig = 
			Configuration.getInstance().getMetricsConfiguration(requestTimerName);
	
	@Override
	public ClientHttpResponse intercept(HttpRequest request, byte[] body,
			ClientHttpRequestExecution execution) throws IOException {
		
		Timer.Context timerContext = null;
		// Each request reads the verbose flag, so the non-verbose path records only the hostname
		// tag.
		if (!requestTimerConfig.isVerbose()) {
			timerContext = requestTimer.time(MetricsLogger.mp("hostname", request.getURI().getHost()));
		} else {
			timerContext = requestTimer.time(
					MetricsLogger.mp("hostname", request.getURI().getHost()),
					MetricsLogger.mp("requestURL", request.getURI()));
		}
		try {
			return execution.execute(request, body);
		} finally {
			// The timer is stopped in finally, so it still stops when execute throws.
			timerContext.stop();
		}
	}
}
