package eu.mirivo.client.carsharing.ui.mapper
