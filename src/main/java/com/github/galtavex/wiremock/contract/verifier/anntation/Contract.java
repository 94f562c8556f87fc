package com.github.galtavex.wiremock.contract.verifier.anntation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to trigger contract verification on a method. 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Contract {
	/**
	 * Relative path to the contract file(which represents the interaction between
	 * consumer and producer).
	 */
	String value();
	/**
	 * Optional. If set to true, the http interactions must come in the same order
	 * defined in the contract file.
	 */
	boolean strictOrder() default false;

	/**
	 * Optional. Whether the producer may accept unexpected request parameters.
	 * For example, with a contract for `/mappings` endpoint
	 * 
	 * ```
    {
	    "hello": "world"
	}
	```
	
	a request passing in an additional parameter
	
	```
	{
	    "hello": "world",
    	"infinity and beyond": "i cannot find a buzz light year"
	}
	```
	
	is accepted if `extensible` is set to **true**.
	 */		
	boolean extensible() default true;
	
}
