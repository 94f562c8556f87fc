/*
 * Checks that a test annotated with a contract file is served that file's stubs, fetching /hello
 * from the rule's server and expecting the body world.
 */
package com.github.galtavex.wiremock.contract.verifier;

import static org.junit.Assert.assertEquals;

import com.github.galtavex.wiremock.contract.verifier.anntation.Contract;
import java.net.URL;
import org.junit.Rule;
import org.junit.Test;

public class ContractRuleTest {

	@Rule
	public ContractRule rule = new ContractRule();

	@Test
	@Contract("src/test/resources/hello.json")
	public void servesContract() throws Exception {
		assertEquals("world", new String(new URL(rule.url("/hello")).openStream().readAllBytes()));
	}
}
