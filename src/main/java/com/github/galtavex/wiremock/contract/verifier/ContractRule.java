/*
 * Serves the stub mappings from the JSON array file named by a test's Contract annotation. apply
 * stores the annotation for before, which adjusts body matching and, under strict order, chains
 * the mappings into one scenario before registering them.
 */
package com.github.galtavex.wiremock.contract.verifier;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.galtavex.wiremock.contract.verifier.anntation.Contract;
import com.github.tomakehurst.wiremock.junit.WireMockRule;
import com.github.tomakehurst.wiremock.stubbing.StubMapping;
import java.io.File;
import java.io.IOException;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * Checks a test against its {@link Contract}, with WireMock as the producer.
 */
public class ContractRule extends WireMockRule {

	private Contract contract;

	@Override
	public Statement apply(Statement base, Description description) {
		contract = description.getAnnotation(Contract.class);
		// Unannotated tests run without the server, so before never sees a null contract.
		return contract == null ? base : super.apply(base, description);
	}

	@Override
	protected void before() {
		try {
			var mappings = new ObjectMapper().readTree(new File(contract.value()));
			for (int i = 0; i < mappings.size(); i++) {
				var mapping = (ObjectNode) mappings.get(i);
				for (var node : mapping.findParents("equalToJson"))
					((ObjectNode) node).put("ignoreExtraElements", contract.extensible());
				if (contract.strictOrder()) {
					mapping.put("scenarioName", "contract");
					// Chains states: mapping 0 needs Started and sets 1, mapping 1 needs 1 and
					// sets 2, so stubs match only in file order.
					mapping.put("requiredScenarioState", i == 0 ? "Started" : "" + i);
					mapping.put("newScenarioState", "" + (i + 1));
				}
				addStubMapping(StubMapping.buildFrom(mapping.toString()));
			}
		} catch (IOException e) {
			throw new NoSuchContractException(contract.value(), e);
		}
	}
}
