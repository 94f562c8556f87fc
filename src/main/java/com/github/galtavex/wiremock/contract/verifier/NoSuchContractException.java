/*
 * Unchecked exception carrying a message and the IOException that caused it.
 */
package com.github.galtavex.wiremock.contract.verifier;

import java.io.IOException;

public class NoSuchContractException extends RuntimeException {
	
	public NoSuchContractException(String message, IOException e) {
		super(message, e);
	}

}
