package eu.mirivo.client.carsharing.domain.model.banner
